/*
 * Keeps one wallpaper card's view together with its data binding, which the adapter sets right
 * after inflating.
 */
package com.p.launcher.welcomeguide;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.p.launcher.databinding.WallpaperSelectItemLayoutBindingImpl;

final class WallpaperHolder extends RecyclerView.ViewHolder {
    WallpaperSelectItemLayoutBindingImpl itemBinding;

    public WallpaperHolder(@NonNull View itemView) {
        super(itemView);
    }
}
