/*
 * A frame layout that owns the drawer's app list. Its recent, install and most-used callbacks each
 * only request a new layout, and handleClick does nothing.
 */
package com.p.launcher.allapps;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.FavoriteChangeListener;

/**
 * The app drawer; only the members its callers use.
 */
public class AllAppsContainerView extends FrameLayout implements FavoriteChangeListener {
    /**
     * Final, so every caller shares one list object and changes its contents through
     * setPredictedApps.
     */
    public final AlphabeticalAppsList mApps = new AlphabeticalAppsList();

    public AllAppsContainerView(Context context) {
        super(context);
    }

    /** A click on the drawer; what it does belongs to the rest of the app. */
    public static void handleClick(AllAppsContainerView view) {
    }

    /** The recently used apps changed. */
    public void onRecentChange() {
        requestLayout();
    }

    /** Apps were installed or removed. */
    public void onAppInstallChange() {
        requestLayout();
    }

    /** The most used apps changed. */
    public void updateMostApps() {
        requestLayout();
    }
}
