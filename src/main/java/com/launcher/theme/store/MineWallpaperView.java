/*
 * Holds the wallpaper list, its list items, the adapter and a receiver as public fields that
 * callers fill in. buildItems makes a new item list from the wallpapers.
 */
package com.launcher.theme.store;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The theme store's list of the user's own wallpapers; only the members its callers use.
 */
public class MineWallpaperView extends FrameLayout {
    public final Context context;
    public ArrayList wallpapers = new ArrayList();
    public ArrayList items = new ArrayList();
    public RecyclerView.Adapter adapter;
    public BroadcastReceiver receiver;

    public MineWallpaperView(Context context) {
        super(context);
        this.context = context;
    }

    /** The list items for the wallpapers, in their order. */
    public static ArrayList buildItems(ArrayList wallpapers) {
        // Returns a new list with the same elements in the same order, so later changes to the
        // wallpapers list don't alter it.
        return new ArrayList(wallpapers);
    }
}
