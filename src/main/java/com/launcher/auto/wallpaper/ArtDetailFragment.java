package com.launcher.auto.wallpaper;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.launcher.auto.wallpaper.util.PanScaleProxyView;

/**
 * The artwork detail screen of the auto wallpaper; only what this part of the app calls is here.
 */
public class ArtDetailFragment extends Fragment {
    public PanScaleProxyView panScaleView;
    public View overlayView;
    public int viewportIndex;
    public boolean ignoreViewportChanges;
    public boolean updatePending;

    /** Shows the current artwork's details; the detail views belong to the rest of the app. */
    public void updateViews() {
    }
}
