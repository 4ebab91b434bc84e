/*
 * A TableLayout of colour swatches that holds the picker fragment. The constructor only passes the
 * context and attributes on to TableLayout, so the palette can be inflated from XML.
 */
package com.extra.preferencelib.preferences.colorpicker.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TableLayout;

import unnamed.ColorPickerFragment;

/**
 * The swatches of a colour picker; its custom-colour swatch opens the free picker (ClickHandler2 4).
 */
public class ColorPickerPalette extends TableLayout {
    public ColorPickerFragment pickerFragment;

    public ColorPickerPalette(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
