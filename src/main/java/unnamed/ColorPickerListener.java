/*
 * Bridges ColorPickerDialog to a ColorPickerFragment by storing the picked colour, alpha included,
 * in selectedColor.
 */
package unnamed;

/**
 * Makes the free picker's colour the swatch picker's choice.
 */
public final class ColorPickerListener implements ColorPickerDialog.OnColorPickedListener {
    public final ColorPickerFragment fragment;

    public ColorPickerListener(ColorPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onColorPicked(int color) {
        // Only the field changes; nothing is redrawn here.
        fragment.selectedColor = color;
    }
}
