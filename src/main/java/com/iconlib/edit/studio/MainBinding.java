/*
 * Wraps the studio's single preview ImageView, fixed at construction.
 */
package com.iconlib.edit.studio;

import android.widget.ImageView;

/** The views of the studio screen that this part of the app touches: the icon preview. */
public final class MainBinding {
    public final ImageView preview;

    public MainBinding(ImageView preview) {
        this.preview = preview;
    }
}
