/*
 * Shows WallpaperItem objects as a three-column grid of fixed-height image cells loaded with
 * Glide. setWallpaperItems replaces the whole list and refreshes the adapter, which reads the
 * items by position. The adapter is an anonymous one built in the constructor, so the view needs
 * no further setup. extraWallpaperListener is only stored here.
 */
package com.tortadex.wallpaper;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.launcher.plauncher.R;

import java.util.ArrayList;

import unnamed.FileDownloader;
import unnamed.WallpaperItem;

/**
 * The wallpaper grid: each wallpaper's thumbnail (or its preview when it has none), three a row; a
 * wallpaper whose image is missing shows a plain placeholder.
 */
public class WallpaperRecyclerView extends RecyclerView {
    /**
     * Backing list of the adapter; only setWallpaperItems changes it, and always follows up with a
     * full refresh.
     */
    private final ArrayList<WallpaperItem> items = new ArrayList<>();
    public FileDownloader extraWallpaperListener;

    public WallpaperRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                // 180 dp in pixels: on a screen of density 2.0 this is 360 px, while the width
                // fills the column.
                int height = (int) (180 * parent.getResources().getDisplayMetrics().density);
                image.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
                // Crops each image to fill the cell without distortion.
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // ViewHolder is abstract, hence the empty anonymous subclass.
                return new ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                WallpaperItem item = items.get(position);
                ImageView image = (ImageView) holder.itemView;
                image.setContentDescription(item.wallpaperName);
                // The same placeholder shows while loading, after a failed load and when the
                // chosen URL is null.
                Drawable placeholder = new ColorDrawable(image.getContext().getColor(R.color.wallpaper_placeholder));
                // An empty or null thumbUrl falls back to previewUrl; loading into the ImageView
                // also replaces the earlier request of a recycled cell.
                Glide.with(image).load(TextUtils.isEmpty(item.thumbUrl) ? item.previewUrl : item.thumbUrl)
                        .placeholder(placeholder).error(placeholder).fallback(placeholder).into(image);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }

    public void setExtraWallpaperListener(FileDownloader listener) {
        extraWallpaperListener = listener;
    }

    public void setWallpaperItems(ArrayList wallpapers) {
        items.clear();
        // The raw list's elements must be WallpaperItem, since onBindViewHolder reads them as that
        // type.
        items.addAll(wallpapers);
        // Rebinds every visible cell, since any item may have changed.
        getAdapter().notifyDataSetChanged();
    }
}
