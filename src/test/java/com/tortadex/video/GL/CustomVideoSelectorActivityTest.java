/*
 * Tests the custom video flow under Robolectric: the selector opens the system video picker, the
 * test answers with a file, runs the clip screen the selector starts, and returns its result. The
 * video is then expected to be copied into a new project directory with a cfg.txt and a thumbnail,
 * and to be recorded as the user's own wallpaper and the current one. How the wallpaper is applied
 * depends on whether LiveWallpaperServices shows up among the running services. pick must always
 * run before clip, because both use the controller, activity and shadow fields.
 */
package com.tortadex.video.GL;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.tortadex.wallpaper.LiveWallpaperServices;
import com.videoclip.VideoClipActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import unnamed.LiveEffectUtils;
import unnamed.WallpaperItem;

/** A picked video becomes a DIY video live wallpaper, through the picker and the clip screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomVideoSelectorActivityTest {
    /**
     * Not a real video. Its bytes are compared after the copy, and its length must become the
     * item's size.
     */
    private static final byte[] VIDEO = "a small video".getBytes(StandardCharsets.UTF_8);

    private ActivityController<CustomVideoSelectorActivity> controller;
    private CustomVideoSelectorActivity activity;
    private ShadowActivity shadow;

    /** Starts the screen and answers its system picker with this file. */
    private void pick(File video) {
        // The picker is started during setup, so it is already queued when setup returns.
        controller = Robolectric.buildActivity(CustomVideoSelectorActivity.class).setup();
        activity = controller.get();
        shadow = shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("video/*", picker.getType());
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
    }

    /** Runs the clip screen the selector started and hands its result back. */
    private void clip() {
        // The selector starts the clip screen only after the picker result arrives. The test runs
        // that screen with the same intent and hands its result code and intent back, then idles
        // to run the posted work.
        Intent clipIntent = shadow.getNextStartedActivityForResult().intent;
        assertEquals(VideoClipActivity.class.getName(), clipIntent.getComponent().getClassName());
        ShadowActivity clip = shadowOf(Robolectric.buildActivity(VideoClipActivity.class, clipIntent).setup().get());
        shadow.receiveResult(clipIntent, clip.getResultCode(), clip.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static File videoFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File video = new File(context.getCacheDir(), "picked.mp4");
        Files.write(video.toPath(), VIDEO);
        return video;
    }

    @Test
    public void pickedVideoBecomesTheChosenDiyWallpaper() throws Exception {
        pick(videoFile());
        String dir = activity.videoDir;
        Bitmap frame = Bitmap.createBitmap(720, 720, Bitmap.Config.ARGB_8888);
        // The frame has to be registered for the copied file's path before clip(), because the
        // thumbnail is taken from that path during the clip step.
        ShadowMediaMetadataRetriever.addFrame(dir + File.separator + "video.mp4", 1, frame);

        clip();

        assertArrayEquals(VIDEO, Files.readAllBytes(new File(dir, "video.mp4").toPath()));
        JSONObject cfg = new JSONObject(new String(Files.readAllBytes(new File(dir, "cfg.txt").toPath()), StandardCharsets.UTF_8));
        // A new project starts at speed 1.0.
        assertEquals(1.0, cfg.getDouble("speed"), 0);
        String thumb = LiveEffectUtils.getThumbnailFile(activity, activity.projectId);
        Bitmap saved = BitmapFactory.decodeFile(thumb);
        // The square 720 x 720 frame is expected to produce a 360 x 540 thumbnail.
        assertEquals(360, saved.getWidth());
        assertEquals(540, saved.getHeight());

        ArrayList mine = LiveEffectUtils.parseWallpapers(PreferenceManager.getDefaultSharedPreferences(activity)
                .getString("pref_mine_wallpaper_data", ""));
        assertEquals(1, mine.size());
        WallpaperItem item = (WallpaperItem) mine.get(0);
        assertEquals(activity.projectId, item.wallpaperName);
        // Type 12 is what the video item and the current wallpaper type must both carry.
        assertEquals(12, item.type);
        assertTrue(item.isDiyWallpaper);
        assertEquals(VIDEO.length, item.size);
        assertEquals(thumb, item.thumbUrl);
        assertEquals(activity.projectId, PreferenceManager.getDefaultSharedPreferences(activity).getString("pref_live_wallpaper_name", null));
        assertEquals(12, PreferenceManager.getDefaultSharedPreferences(activity).getInt("pref_live_wallpaper_type", 0));

        // The service is not running: no broadcast, the system screen sets it, and the toast waits.
        Intent set = shadow.getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, set.getAction());
        assertEquals(new ComponentName(activity, LiveWallpaperServices.class),
                set.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        assertTrue(shadowOf(activity.getApplication()).getBroadcastIntents().isEmpty());
        // The selector remembers that the setup is still unconfirmed, and for now it neither
        // toasts nor finishes.
        assertTrue(activity.pendingWallpaperSetup);
        assertNull(ShadowToast.getLatestToast());
        assertFalse(activity.isFinishing());

        // Back on the screen once the service runs, the toast tells it is set.
        runService();
        // The pause and resume cycle is what makes the selector check the running services again.
        controller.pause().resume();
        assertEquals("Live wallpaper set up successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.pendingWallpaperSetup);
    }

    /**
     * Puts LiveWallpaperServices into the shadow ActivityManager's running list, which is what the
     * selector's check reads. It must be called before the point where the selector checks.
     */
    private static void runService() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(context, LiveWallpaperServices.class);
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
    }

    @Test
    public void whileTheServiceRunsTheItemsChangeIsBroadcast() throws Exception {
        runService();
        pick(videoFile());
        clip();

        // With the service running, the change is broadcast only to this package. The toast then
        // appears at once, and the system screen is still started.
        Intent broadcast = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
        assertEquals("action_changed_live_wallpaper_items", broadcast.getAction());
        assertEquals(activity.getPackageName(), broadcast.getPackage());
        assertEquals("Live wallpaper set up successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, shadow.getNextStartedActivity().getAction());
        assertFalse(activity.pendingWallpaperSetup);
    }

    @Test
    public void aVideoThatCantBeCopiedLeavesNoProject() throws Exception {
        // This file is never written, so the copy in the clip step fails.
        File missing = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.mp4");
        pick(missing);
        String dir = activity.videoDir;
        // The project directory already exists after the pick.
        assertTrue(new File(dir).isDirectory());

        clip();

        // The failure removes the project directory and closes the screen without recording a
        // wallpaper.
        assertFalse(new File(dir).exists());
        assertTrue(activity.isFinishing());
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(activity).getString("pref_mine_wallpaper_data", ""));
    }

    @Test
    public void cancelledPickerFinishes() {
        activity = Robolectric.buildActivity(CustomVideoSelectorActivity.class).setup().get();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;

        // A cancelled picker sends no data, and the screen finishes without starting the clip
        // screen.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, null);

        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
