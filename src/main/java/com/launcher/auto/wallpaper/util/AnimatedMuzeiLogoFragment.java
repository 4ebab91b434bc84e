/*
 * Fields only: the logo view, the secondary view and onShownTask, all null until assigned.
 */
package com.launcher.auto.wallpaper.util;

import android.view.View;

import androidx.fragment.app.Fragment;

import unnamed.DispatchTask;

/** Shows the animated logo, then the view below it; onShownTask runs once that view shows. */
public class AnimatedMuzeiLogoFragment extends Fragment {
    public AnimatedMuzeiLogoView logoView;
    public View secondaryView;
    public DispatchTask onShownTask;
}
