/*
 * Keeps the preview's views and state in public fields for its callers. playVideo points the video
 * view at a path and starts playback.
 */
package com.launcher.theme.store.livewallpaper.videowallpaper;

import android.app.Activity;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.VideoView;

/**
 * The preview of a video before it is set as the wallpaper; only the members its callers use.
 */
public class VideoPreviewActivity extends Activity {
    public final VideoPreviewActivity activity = this;
    public String videoPath;
    public int videoOption;
    public boolean playing;
    public VideoView videoView;
    public View loadingView;
    public TextSwitcher applyButton;
    public VideoWallpaperService wallpaperService;

    public void playVideo(String path) {
        // videoView must be set before playVideo is called; a null field makes this call throw.
        videoView.setVideoPath(path);
        videoView.start();
    }
}
