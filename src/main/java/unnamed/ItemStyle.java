/*
 * Reads a style resource's item text and fill colours into an immutable pair of ColorStateLists.
 * fromResource opens a styled-attribute array, reads both colours through MaterialResources, and
 * recycles the array before returning.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import com.google.android.material.resources.MaterialResources;
import com.launcher.plauncher.R;

/**
 * The colours a calendar item style sets for its text and fill.
 */
public final class ItemStyle {
    public final ColorStateList textColor;
    public final ColorStateList fillColor;

    public ItemStyle(ColorStateList textColor, ColorStateList fillColor) {
        this.textColor = textColor;
        this.fillColor = fillColor;
    }

    public static ItemStyle fromResource(Context context, int styleRes) {
        // Attributes come from the style resource itself rather than the theme, using the
        // MaterialCalendarItem attribute set.
        TypedArray array = context.obtainStyledAttributes(styleRes, R.styleable.MaterialCalendarItem);
        ItemStyle style = new ItemStyle(
                MaterialResources.getColorStateList(context, array, R.styleable.MaterialCalendarItem_itemTextColor),
                MaterialResources.getColorStateList(context, array, R.styleable.MaterialCalendarItem_itemFillColor));
        // The TypedArray may be recycled only after both colours are read, which is why the style
        // is built first.
        array.recycle();
        return style;
    }
}
