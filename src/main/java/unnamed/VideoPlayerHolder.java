/*
 * The engine lives inside its service and also keeps a direct reference to it.
 */
package unnamed;

import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;

import com.launcher.theme.store.livewallpaper.videowallpaper.VideoWallpaperService;

/**
 * The video wallpaper's engine: the player that shows the video on the engine's surface.
 */
public final class VideoPlayerHolder extends WallpaperService.Engine {
    public MediaPlayer mediaPlayer;
    public final VideoWallpaperService service;

    public VideoPlayerHolder(VideoWallpaperService service) {
        // Engine is an inner class of WallpaperService, so this qualified call makes service the
        // engine's enclosing instance.
        service.super();
        this.service = service;
    }
}
