/*
 * Holds the artwork detail screen's viewport and loading state. resetNextRequestedRunnable clears
 * nextRequested and then refreshes the loading state. Because it runs through the main-looper
 * handler, that happens on the UI thread. updateViews and updateLoadingState do nothing here.
 */
package com.launcher.auto.wallpaper;

import android.os.Handler;
import android.os.Looper;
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

    /** Whether the next artwork was asked for and has not come yet. */
    public boolean nextRequested;
    /**
     * Bound to the main looper, so runnables posted here, such as the reset below, touch the
     * fragment's fields on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Gives up waiting for the next artwork. */
    public final Runnable resetNextRequestedRunnable = () -> {
        // The flag is cleared before the refresh, so updateLoadingState already sees that nothing
        // is pending.
        nextRequested = false;
        updateLoadingState();
    };

    /** Shows whether the next artwork is loading; the loading views belong to the rest of the app. */
    public void updateLoadingState() {
    }
}
