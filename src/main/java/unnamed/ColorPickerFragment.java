/*
 * A swatch picker fragment; showCustomPicker opens the free ColorPickerDialog for any activity and
 * routes the result to the given listener.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * A colour picker of swatches; its custom swatch opens the free picker.
 */
public class ColorPickerFragment extends Fragment {
    public int selectedColor;

    /** 1 picks the alpha too, 0 only the colour. */
    public int colorMode;

    public static void showCustomPicker(Activity activity, int color, int mode, ColorPickerDialog.OnColorPickedListener listener) {
        ColorPickerDialog dialog = new ColorPickerDialog(activity, color);
        dialog.listener = listener;
        // Only mode 1 shows the alpha bar; any other mode hides it, yet the starting colour's
        // alpha still comes back in the result.
        dialog.setAlphaVisible(mode == 1);
        dialog.show();
    }
}
