/*
 * An immutable wrapper around the content Uri of one photo picked for the gallery.
 */
package com.launcher.auto.wallpaper.gallery;

import android.net.Uri;

/** A photo picked for the gallery wallpaper, by its content Uri. */
public final class ChosenPhoto {
    public final Uri uri;

    public ChosenPhoto(Uri uri) {
        this.uri = uri;
    }
}
