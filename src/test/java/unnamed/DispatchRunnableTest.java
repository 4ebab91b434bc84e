/*
 * Checks three posted tasks. An icon pack apply with no option fails, and the error reaches the
 * apply callback. WidgetHelper.back recolours the clock from a wallpaper colour hint.
 * DispatchRunnable kinds above 28, together with DispatchRunnable2 kind 2, keep a
 * SphericalGLSurfaceView's surface and its listeners in step. Each asynchronous step is followed
 * by idling the main looper, because the work is posted rather than run in place.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.WallpaperColors;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import com.weather.widget.LiuDigtalClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {

    private final Application context = RuntimeEnvironment.getApplication();

    /** Kind 19, posted by TaskRunnable 8 when applying an icon pack fails: the apply callback gets the error. */
    @Test
    public void aFailedIconPackApplyReachesTheCallback() {
        IconPackManager manager = new IconPackManager();
        manager.context = context;
        // The error is reported through this handler, so the looper must be idled before the
        // check.
        manager.handler = new Handler(Looper.getMainLooper());
        manager.prefs = ParcelHelper.getPrefs(context);
        Exception[] reported = new Exception[1];
        ApplyCallback callback = new ApplyCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(Exception error) {
                reported[0] = error;
            }
        };

        // No option to apply: reading the first one throws.
        new TaskRunnable(manager, new ArrayList(), callback, 8).run();
        // Runs the posted error report.
        shadowOf(Looper.getMainLooper()).idle();

        // The error is the IndexOutOfBoundsException thrown when the first option is read from the
        // empty list.
        assertTrue(reported[0] instanceof IndexOutOfBoundsException);
    }

    /**
     * Kind 24, posted by the clock-colour callback (WidgetHelper.back): an auto-coloured clock takes the dark
     * text colour on a wallpaper fit for dark text, the light one otherwise, and shows a weather icon.
     */
    @Test
    public void theClockTextFollowsTheWallpaper() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LiuDigtalClock clock = new LiuDigtalClock(activity);
        // setContentView attaches the clock to the set-up activity's window.
        activity.setContentView(clock);

        // The hint comes from the ComponentKey array given to the constructor, and back is called
        // with null. HINT_SUPPORTS_DARK_TEXT selects the dark colour.
        new WidgetHelper(0, clock, new ComponentKey[] {new ComponentKey(WallpaperColors.HINT_SUPPORTS_DARK_TEXT)}).back(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(clock.mDarkColor, clock.getCurrentTextColor());
        // The first relative compound drawable, the start one, holds the weather icon.
        assertNotNull(clock.getCompoundDrawablesRelative()[0]);

        // Hints of 0 carry no dark-text support, so the light colour is chosen.
        new WidgetHelper(0, clock, new ComponentKey[] {new ComponentKey(0)}).back(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(clock.mLightColor, clock.getCurrentTextColor());
    }

    /**
     * Kinds past 28: a new video texture gets a surface of its own, which the view's listeners are told
     * of; DispatchRunnable2 2 tells them the surface is gone.
     */
    @Test
    public void theSurfaceListenersFollowTheVideoSurface() {
        SphericalGLSurfaceView view = new SphericalGLSurfaceView(context);
        List<Surface> told = new ArrayList<>();
        // Records each surface reported to the listeners, including null when the surface goes
        // away.
        view.videoSurfaceListeners.add((SurfaceListener) told::add);
        SurfaceTexture texture = new SurfaceTexture(1);

        // Kind 29 stores the texture, makes a Surface from it and tells each listener of that
        // surface.
        new DispatchRunnable(29, view, texture).run();
        assertSame(texture, view.surfaceTexture);
        // There is exactly one notification, and it carries the view's new surface.
        assertEquals(Arrays.asList(view.surface), told);

        // Kind 2 clears the surface and reports null, which makes two notifications in all.
        new DispatchRunnable2(2, view).run();
        assertNull(view.surface);
        assertEquals(2, told.size());
        assertNull(told.get(1));
    }
}
