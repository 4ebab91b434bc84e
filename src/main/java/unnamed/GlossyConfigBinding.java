/*
 * Data binding for the glossy panel. mapBindings walks the root and puts each view whose id
 * appears in sIdToIndex into that slot of a six-slot array; the constructor then casts the five
 * controls out of it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.launcher.plauncher.R;

/**
 * Binding of lib_glossy_config_bottom_container: the glossy panel's switches and seek bars.
 */
public final class GlossyConfigBinding extends ViewDataBinding {
    /**
     * No id maps to slot 0, so the controls use slots 1 to 5; adding a control needs a new index
     * here and a larger count below.
     */
    private static final SparseIntArray sIdToIndex = new SparseIntArray();

    static {
        sIdToIndex.put(R.id.glossy_enable_switch, 1);
        sIdToIndex.put(R.id.glossy_angle_seekbar, 2);
        sIdToIndex.put(R.id.glossy_radius_seekbar, 3);
        sIdToIndex.put(R.id.glossy_opacity_seekbar, 4);
        sIdToIndex.put(R.id.glossy_target_switch, 5);
    }

    public final SwitchCompat enableSwitch;
    public final ConfigSeekBar angleSeekbar;
    public final ConfigSeekBar radiusSeekbar;
    public final ConfigSeekBar opacitySeekbar;
    public final SwitchCompat targetSwitch;

    public GlossyConfigBinding(View root) {
        // 6 is the array size, one more than the highest index, 5.
        this(root, ViewDataBinding.mapBindings(root, 6, null, sIdToIndex));
    }

    private GlossyConfigBinding(View root, Object[] bindings) {
        super(null, root, 0);
        enableSwitch = (SwitchCompat) bindings[1];
        angleSeekbar = (ConfigSeekBar) bindings[2];
        radiusSeekbar = (ConfigSeekBar) bindings[3];
        opacitySeekbar = (ConfigSeekBar) bindings[4];
        targetSwitch = (SwitchCompat) bindings[5];
        // setRootTag links the root view to this binding.
        setRootTag(root);
    }
}
