/*
 * Data binding for a seek bar layout that has no binding expressions. The constructor maps the
 * views by id into fixed slots and hands them to the base class. The dirty-flag word only tracks
 * whether the first bind is still pending. The constructor sets one flag and requests a rebind;
 * executeBindings clears the flags, and after that hasPendingBindings reports false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.launcher.plauncher.R;

public final class SeekBarLayoutBinding extends SeekBarLayoutBindingBase {

    /**
     * The ids map to slots 1 to 5, and slot 0 holds the root ConstraintLayout.
     */
    public static final SparseIntArray sIdToIndex = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sIdToIndex.put(R.id.seekbar_iv, 1);
        sIdToIndex.put(R.id.seekbar_title, 2);
        sIdToIndex.put(R.id.seekbar_value, 3);
        sIdToIndex.put(R.id.seekbar_reset, 4);
        sIdToIndex.put(R.id.seek_bar, 5);
    }

    public SeekBarLayoutBinding(View root) {
        // 6 is the slot count: the root plus five mapped views.
        this(root, ViewDataBinding.mapBindings(root, 6, null, sIdToIndex));
    }

    private SeekBarLayoutBinding(View root, Object[] bindings) {
        // The slots are reordered for the base constructor: seek bar, icon, reset icon, title,
        // then value.
        super(null, root, (AppCompatSeekBar) bindings[5], (ImageView) bindings[1], (ImageView) bindings[4],
                (TextView) bindings[2], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                // Replaces the initial -1 with a single pending bit, marking the first bind as
                // due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the constructor and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
