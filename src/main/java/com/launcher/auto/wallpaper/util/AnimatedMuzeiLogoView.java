/*
 * A View with a listener interface through which the logo reports each new animation state as an
 * int.
 */
package com.launcher.auto.wallpaper.util;

import android.content.Context;
import android.view.View;

/** The animated logo of the auto wallpaper's intro; it reports its animation states. */
public class AnimatedMuzeiLogoView extends View {

    public AnimatedMuzeiLogoView(Context context) {
        super(context);
    }

    /** Told when the logo's animation reaches a new state. */
    public interface OnStateChangeListener {
        void onLogoStateChanged(int state);
    }
}
