/*
 * Sets up the parallax wallpaper screen: it wires the sort button, creates the wallpaper fragment
 * with the filter from the Intent, attaches the fragment at once, then hands it a copy of the
 * shared wallpaper item list.
 */
package com.parallax.compat;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.launcher.plauncher.R;
import com.p.launcher.welcomeguide.WallpaperSelectFragment;

import java.util.ArrayList;

import unnamed.MultiActionClickListener;
import unnamed.ParallaxWallpaperFragment;

/**
 * The parallax wallpaper screen; its toolbar's sort button orders the list of its wallpaper
 * fragment (MultiActionClickListener 0). The Intent's "extra_filter_type" is the list's filter:
 * 1, 2 and 4 show the fetched wallpapers, any other (and none) the user's own.
 */
public class ParallaxWallpaperActivity extends FragmentActivity {
    public ParallaxWallpaperFragment wallpaperFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.parallax_wallpaper_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        View sortButton = findViewById(R.id.sort);
        sortButton.setOnClickListener(new MultiActionClickListener(this, toolbar, sortButton, 0));
        wallpaperFragment = new ParallaxWallpaperFragment();
        // Set before the fragment is attached, so the filter is in place when the fragment first
        // runs.
        wallpaperFragment.filterType = getIntent().getIntExtra("extra_filter_type", 0);
        // Attached first: the user's own wallpapers are read through the fragment's Context.
        getSupportFragmentManager().beginTransaction().replace(R.id.wallpaper_container, wallpaperFragment).commitNow();
        // commitNow has already attached the fragment; the copy is made under the list's lock, so
        // a writer holding that lock can't change the list mid-copy, and later changes to the
        // shared list don't reach the fragment.
        synchronized (WallpaperSelectFragment.sWallpaperItems) {
            wallpaperFragment.setWallpapers(new ArrayList(WallpaperSelectFragment.sWallpaperItems));
        }
    }
}
