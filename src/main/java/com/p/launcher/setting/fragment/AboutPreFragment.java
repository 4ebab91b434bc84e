/*
 * Opens the app's own store listing from the launcher, trying the store app's link scheme first
 * and a web page as the fallback.
 */
package com.p.launcher.setting.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.p.launcher.Launcher;

/** The launcher's about settings; only what this part of the app calls is here. */
public class AboutPreFragment extends Fragment {

    /** Opens the app's store page, in the store app or else in the browser. */
    public static void rate(Launcher launcher) {
        // The package name is used as the listing id in both links.
        String id = launcher.getPackageName();
        try {
            launcher.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            launcher.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }
}
