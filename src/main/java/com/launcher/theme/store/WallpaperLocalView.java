/*
 * A frame layout whose constructor keeps its context. The wallpaper list, adapter and receiver are
 * public fields that callers fill and manage; the list starts empty and the other two start null.
 */
package com.launcher.theme.store;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The theme store's list of the wallpapers saved on the device; only the members its callers use.
 */
public class WallpaperLocalView extends FrameLayout {
    public final Context context;
    public ArrayList wallpapers = new ArrayList();
    public RecyclerView.Adapter adapter;
    public BroadcastReceiver receiver;

    public WallpaperLocalView(Context context) {
        super(context);
        this.context = context;
    }
}
