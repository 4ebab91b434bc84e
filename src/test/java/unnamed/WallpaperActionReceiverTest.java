package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.launcher.plauncher.R;
import com.p.ad.billing.PrimeActivityNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class WallpaperActionReceiverTest {

    private final Application context = RuntimeEnvironment.getApplication();

    /** Kind 10, registered by the prime screen: "receiver_finish" closes it with its exit animation. */
    @Test
    public void thePrimeScreenClosesOnReceiverFinish() {
        PrimeActivityNew activity = Robolectric.buildActivity(PrimeActivityNew.class).setup().get();
        assertFalse(activity.isFinishing());

        context.sendBroadcast(new Intent("receiver_finish").setPackage(context.getPackageName()));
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
        WallpaperPrefs.saveWallpaperName(context, "Pond");
        WallpaperPrefs.saveWallpaperType(context, 0);
        ParcelHelper.getPrefs(context).edit().putFloat("parallax_wallpaper_sensitivity_x", 0.2f)
                .putFloat("parallax_wallpaper_sensitivity_y", 0.9f).apply();
        File cfg = new File(LiveEffectUtils.getEffectDir(context, "Pond"), "cfg.txt");
        cfg.getParentFile().mkdirs();
        try (FileWriter out = new FileWriter(cfg)) {
            out.write("{effects:[{effectClass:wave,effectInstanceName:w},{effectClass:clock}]}");
        }
        LiveWallpaperHolder holder = new LiveWallpaperHolder();
        holder.context = context;
        holder.wallpaper = new ParallaxWallpaper();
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
}
