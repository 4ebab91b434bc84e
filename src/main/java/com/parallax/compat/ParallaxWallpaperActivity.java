package com.parallax.compat;

import androidx.fragment.app.FragmentActivity;

import unnamed.ParallaxWallpaperFragment;

/**
 * The parallax wallpaper screen; its toolbar's sort button orders the list of its wallpaper
 * fragment (MultiActionClickListener 0).
 */
public class ParallaxWallpaperActivity extends FragmentActivity {
    public ParallaxWallpaperFragment wallpaperFragment;
}
