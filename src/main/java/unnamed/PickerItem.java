/*
 * Holds one customization picker activity reference, which is public and unset by default.
 */
package unnamed;

import com.android.wallpaper.picker.CustomizationPickerActivity;

/**
 * An open customization picker that follows the network state.
 */
public final class PickerItem {
    public CustomizationPickerActivity activity;
}
