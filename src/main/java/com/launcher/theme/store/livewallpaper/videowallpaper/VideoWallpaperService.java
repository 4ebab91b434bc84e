/*
 * A wallpaper service in which every engine it creates is a new VideoPlayerHolder. setAsWallpaper
 * passes this service class to WallpaperUtils for the preview activity.
 */
package com.launcher.theme.store.livewallpaper.videowallpaper;

import android.content.Context;
import android.service.wallpaper.WallpaperService;

import unnamed.VideoPlayerHolder;
import unnamed.WallpaperUtils;

/**
 * The video wallpaper: its engine plays the saved video ("video_path_name" preferences).
 */
public class VideoWallpaperService extends WallpaperService {
    public VideoPlayerHolder playerHolder;
    public Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    @Override
    public Engine onCreateEngine() {
        // Each engine request replaces playerHolder, so only the most recently created engine
        // stays referenced here.
        playerHolder = new VideoPlayerHolder(this);
        return playerHolder;
    }

    /** Opens the system screen that sets the video wallpaper. */
    public static void setAsWallpaper(VideoPreviewActivity activity) {
        WallpaperUtils.setLiveWallpaper(activity, VideoWallpaperService.class);
    }
}
