/*
 * One shared instance holds two viewport rectangles. setViewport overwrites one of them in place
 * and records whether the user made the change.
 */
package com.launcher.auto.wallpaper;

import android.graphics.RectF;

/** The visible part of the artwork, one rectangle per wallpaper (0 and 1), shared by the app. */
public final class ArtDetailViewport {
    public static final ArtDetailViewport instance = new ArtDetailViewport();

    public final RectF[] viewports = {new RectF(), new RectF()};
    public boolean changedByUser;

    public void setViewport(int index, float left, float top, float right, float bottom, boolean byUser) {
        // index must be 0 or 1; any other value throws ArrayIndexOutOfBoundsException.
        viewports[index].set(left, top, right, bottom);
        changedByUser = byUser;
    }
}
