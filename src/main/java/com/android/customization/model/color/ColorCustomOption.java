/*
 * A colour option that carries a public tag string, which getTag returns unchanged.
 */
package com.android.customization.model.color;

/** A custom colour option of the theme picker. */
public class ColorCustomOption extends ColorOption {
    public String tag;

    public String getTag() {
        return tag;
    }
}
