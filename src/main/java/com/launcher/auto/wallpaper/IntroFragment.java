/*
 * Holds the intro's content view, the part shown after the logo.
 */
package com.launcher.auto.wallpaper;

import android.view.View;

import androidx.fragment.app.Fragment;

/** The auto wallpaper's intro; its content fades in after the logo. */
public class IntroFragment extends Fragment {
    public View contentView;
}
