/*
 * Turns a video picked in the selector into a DIY live wallpaper. startClipActivity sends the
 * first picked URI to VideoClipActivity, with an output path in a new effect directory. On a
 * successful result, onActivityResult saves a WallpaperItem, a first-frame thumbnail, the video
 * path and a speed config, then asks the system to set LiveWallpaperServices. projectId and
 * videoDir carry state from the request to the result. pendingWallpaperSetup carries the success
 * toast over to onResume when the service was not yet running.
 */
package com.tortadex.video.GL;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.Toast;

import com.gallery.imageselector.VideoSelectorActivity;
import com.launcher.plauncher.R;
import com.tortadex.wallpaper.LiveWallpaperServices;
import com.videoclip.VideoClipActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LiveEffectUtils;
import unnamed.ParcelHelper;
import unnamed.CommonUtils;
import unnamed.RandomRangeUtils;
import unnamed.WallpaperItem;
import unnamed.WallpaperPrefs;
import unnamed.WallpaperUtils;

public class CustomVideoSelectorActivity extends VideoSelectorActivity {
    private static final int REQUEST_CODE_CLIP_VIDEO = 10001;
    public boolean pendingWallpaperSetup;
    public String videoDir;
    public String projectId;

    @Override
    public final void startClipActivity(ArrayList uris) {
        Uri sourceUri = (Uri) uris.get(0);
        projectId = LiveEffectUtils.createDiyWallpaperName();
        videoDir = LiveEffectUtils.getEffectDir(this, projectId);

        final File dir = new File(videoDir);
        if (!dir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }
        // onActivityResult rebuilds this same path from videoDir, so the clip activity must write
        // its output exactly here.
        String originalVideoPath = videoDir + File.separator + "video.mp4";

        Intent intent = new Intent(this, VideoClipActivity.class);
        intent.putExtra("video_uri", sourceUri);
        intent.putExtra("video_output_path", originalVideoPath);
        startActivityForResult(intent, REQUEST_CODE_CLIP_VIDEO);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CLIP_VIDEO) {
            final String dir = videoDir;
            // A result other than OK deletes the whole effect directory and closes the selector.
            // An OK result with no output file does nothing and leaves the activity open.
            if (resultCode == RESULT_OK) {
                String originalVideoPath = RandomRangeUtils.appendToString(CommonUtils.newStringBuilder(dir), File.separator, "video.mp4");
                File videoFile = new File(originalVideoPath);
                if (videoFile.exists()) {
                    WallpaperItem mineItem = new WallpaperItem(projectId);
                    // Type 12 is also what saveWallpaperType stores below, so the saved item and
                    // the selected wallpaper type agree.
                    mineItem.type = 12;
                    mineItem.isDiyWallpaper = true;
                    mineItem.size = videoFile.length();
                    final String thumbFile = LiveEffectUtils.getThumbnailFile(this,
                            projectId);
                    // The thumbnail path is recorded even when no frame can be extracted and no
                    // thumbnail file gets written.
                    mineItem.thumbUrl = thumbFile;
                    final Bitmap bitmap;
                    if (videoFile.exists()) {
                        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                        try {
                            mmr.setDataSource(videoFile.getAbsolutePath());
                            // getFrameAtTime with no argument returns a representative frame, not
                            // necessarily the very first one.
                            bitmap = mmr.getFrameAtTime();
                        } finally {
                            try {
                                // The retriever is released in finally, so native resources are
                                // freed even when setDataSource or frame extraction throws.
                                mmr.release();
                            } catch (IOException ignored) {
                            }
                        }
                    } else {
                        bitmap = null;
                    }

                    if (bitmap != null) {
                        LiveEffectUtils.saveCenterCroppedBitmap(bitmap, thumbFile);
                    }

                    ParcelHelper.putVideoPath(this, projectId, originalVideoPath);
                    LiveEffectUtils.saveMineWallpaper(this, mineItem);
                    WallpaperPrefs.saveWallpaperType(this, 12);
                    WallpaperPrefs.saveWallpaperName(this, projectId);

                    if (data != null) {
                        // A missing extra defaults to speed 1.0, so a config file is still
                        // written; with no result data at all, no config file is created.
                        float speed = data.getFloatExtra("video_speed", 1.0f);
                        String name = mineItem.wallpaperName;
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("speed", speed);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String config = jsonObject.toString();
                        // The config goes in the directory for the item's wallpaperName, which may
                        // differ from the projectId directory holding the video.
                        WallpaperUtils.writeFile(LiveEffectUtils.getEffectDir(this, name)
                                + File.separator + "cfg.txt", config);
                    }

                    if (WallpaperUtils.isServiceRunning(this, "LiveWallpaperServices")) {
                        // The broadcast is limited to this package, so a service that is already
                        // running reloads its items before the live wallpaper is set again.
                        Intent intent = new Intent("action_changed_live_wallpaper_items");
                        intent.setPackage(getPackageName());
                        sendBroadcast(intent);
                        Toast.makeText(this, R.string.set_up_live_wallpaper_successfully, Toast
                                .LENGTH_LONG).show();
                        WallpaperUtils.setLiveWallpaper(this, LiveWallpaperServices.class);
                    } else {
                        // If the service is not running yet, the success toast waits for onResume
                        // to confirm that the service has started after the system returns.
                        pendingWallpaperSetup = true;
                        WallpaperUtils.setLiveWallpaper(this, LiveWallpaperServices.class);
                    }
                }
            } else {
                WallpaperUtils.deleteDir(dir);
                finish();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (pendingWallpaperSetup) {
            if (WallpaperUtils.isServiceRunning(this, "LiveWallpaperServices")) {
                Toast.makeText(this, R.string.set_up_live_wallpaper_successfully,
                        Toast.LENGTH_LONG).show();
            }
            // The flag is cleared whether or not the service started, so the check and toast
            // happen at most once per setup.
            pendingWallpaperSetup = false;
        }
    }
}
