/*
 * Inflates the seek bar layout and checks that SeekBarLayoutBinding exposes each view found by id
 * and tags the root view with itself. The binding is still pending right after the constructor and
 * is done only after the main looper is drained, so the first binding runs as a posted task, not
 * inside the constructor.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.launcher.plauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SeekBarLayoutBindingTest {

    @Test
    public void bindsTheSeekBarViewsAndRunsItsPendingBinding() {
        // With a null parent the root is inflated detached, so the binding is built without any
        // view hierarchy around it.
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.seek_bar_layout, null);

        SeekBarLayoutBinding binding = new SeekBarLayoutBinding(root);

        assertSame(root.findViewById(R.id.seek_bar), binding.seekBar);
        assertSame(root.findViewById(R.id.seekbar_iv), binding.seekbarIv);
        assertSame(root.findViewById(R.id.seekbar_title), binding.seekbarTitle);
        assertSame(root.findViewById(R.id.seekbar_value), binding.seekbarValue);
        assertSame(root.findViewById(R.id.seekbar_reset), binding.seekbarReset);
        // assertSame proves the root's tag is this exact binding instance.
        assertSame(binding, root.getTag());
        assertTrue(binding.hasPendingBindings());

        shadowOf(Looper.getMainLooper()).idle();
        // Pending becomes false only once the queued main looper work has run.
        assertFalse(binding.hasPendingBindings());
    }
}
