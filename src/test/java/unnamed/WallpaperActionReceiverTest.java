/*
 * Builds WallpaperActionReceiver from a kind number and a host object and calls onReceive
 * directly, or for kind 10 reaches it through a real broadcast. The tests check the prime screen
 * finishing, a ParallaxWallpaper reloading its effects from a cfg file, a video service swapping
 * its player, and a bubble that is kept when its image fails to decode. Each test writes the
 * preferences, files or media info the receiver reads before it fires.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Looper;

import com.launcher.plauncher.R;
import com.launcher.theme.store.livewallpaper.videowallpaper.VideoWallpaperService;
import com.p.ad.billing.PrimeActivityNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class WallpaperActionReceiverTest {

    private final Application context = RuntimeEnvironment.getApplication();

    /** Kind 10, registered by the prime screen: "receiver_finish" closes it with its exit animation. */
    @Test
    public void thePrimeScreenClosesOnReceiverFinish() {
        // setup() runs the activity through create, start and resume, so the screen has registered
        // its receiver before the broadcast is sent.
        PrimeActivityNew activity = Robolectric.buildActivity(PrimeActivityNew.class).setup().get();
        assertFalse(activity.isFinishing());

        // setPackage limits delivery to the app's own package.
        context.sendBroadcast(new Intent("receiver_finish").setPackage(context.getPackageName()));
        // Robolectric delivers the broadcast on the main looper, so idling the looper runs
        // onReceive before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(R.anim.activity_out, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }

    /**
     * Kind 3: a change of the live wallpaper's items reloads the chosen wallpaper's effects (the name and
     * type WallpaperPrefs saved) and its sensitivities, and drops the layers of the old effects.
     */
    @Test
    public void changedItemsReloadTheChosenWallpapersEffects() throws Exception {
        // The saved name "Pond" picks the effect folder that holds cfg.txt, and the two floats are
        // the sensitivities expected on the wallpaper.
        WallpaperPrefs.saveWallpaperName(context, "Pond");
        WallpaperPrefs.saveWallpaperType(context, 0);
        ParcelHelper.getPrefs(context).edit().putFloat("parallax_wallpaper_sensitivity_x", 0.2f)
                .putFloat("parallax_wallpaper_sensitivity_y", 0.9f).apply();
        File cfg = new File(LiveEffectUtils.getEffectDir(context, "Pond"), "cfg.txt");
        cfg.getParentFile().mkdirs();
        try (FileWriter out = new FileWriter(cfg)) {
            // The keys are unquoted. The list holds a wave effect named w and a clock with no
            // instance name, and the effects must come back in this order.
            out.write("{effects:[{effectClass:wave,effectInstanceName:w},{effectClass:clock}]}");
        }
        LiveWallpaperHolder holder = new LiveWallpaperHolder();
        holder.context = context;
        holder.wallpaper = new ParallaxWallpaper();
        // A layer added before the broadcast must be gone after it.
        holder.wallpaper.layers.add(new LayerEntry(new MarqueeBorderDrawable(context)));

        new WallpaperActionReceiver(3, holder).onReceive(context, new Intent("action_changed_live_wallpaper_items"));

        ArrayList effects = holder.wallpaper.effects;
        assertEquals(2, effects.size());
        assertTrue(effects.get(0) instanceof WaveEffect);
        assertTrue(effects.get(1) instanceof ClockEffect);
        assertEquals(0.2f, holder.wallpaper.sensitivityX, 0f);
        assertEquals(0.9f, holder.wallpaper.sensitivityY, 0f);
        assertTrue(holder.wallpaper.layers.isEmpty());
    }

    /** Kind 13: a restart plays the saved video again, in a new player. */
    @Test
    public void aRestartPlaysTheSavedVideoInANewPlayer() throws Exception {
        String path = new File(context.getCacheDir(), "clip.mp4").getPath();
        // Registers the path with Robolectric's shadow player as 1000 ms of media with no
        // preparation delay, so the players here can open and prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The service finds the video through the video_path key of the video_path_name
        // preferences.
        context.getSharedPreferences("video_path_name", Context.MODE_MULTI_PROCESS).edit().putString("video_path", path).commit();
        VideoWallpaperService service = Robolectric.setupService(VideoWallpaperService.class);
        service.onCreateEngine();
        MediaPlayer old = new MediaPlayer();
        old.setDataSource(path);
        old.prepare();
        old.start();
        // The old player is already playing, so the asserts below can only pass if a different
        // player was started.
        service.playerHolder.mediaPlayer = old;

        // Kind 13 is given an empty Intent, with no action or extras.
        new WallpaperActionReceiver(13, service).onReceive(context, new Intent());

        assertNotSame(old, service.playerHolder.mediaPlayer);
        assertTrue(service.playerHolder.mediaPlayer.isPlaying());
    }

    /** Kind 0: a bubble image that does not decode leaves the bubble as it was, with or without colours. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aBubbleImageThatDoesNotDecodeLeavesTheBubbleAsItWas() throws Exception {
        // Native graphics mode makes decoding real, so the text bytes written below fail to
        // decode, as they would on a device.
        File notAnImage = new File(context.getCacheDir(), "bubble.png");
        Files.write(notAnImage.toPath(), "not an image".getBytes(StandardCharsets.UTF_8));
        Intent change = new Intent("change_blooba").putExtra("blooba_path", notAnImage.getPath());
        // Runs once with a one-colour array and once with null, covering the bubble both with and
        // without colours.
        for (int[] colors : new int[][] {{Color.RED}, null}) {
            BloobaHost host = new BloobaHost();
            host.config = new BloobaConfig("blooba");
            host.config.bubbleColors = colors;
            BitmapHolder bubble = new BitmapHolder(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
            host.bubble = bubble;

            new WallpaperActionReceiver(0, host).onReceive(context, change);

            // The same BitmapHolder object must remain, not merely an equal one.
            assertSame(bubble, host.bubble);
        }
    }
}
