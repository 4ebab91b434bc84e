/*
 * DispatchRunnable2 with kind 3 runs the splash screen's hand-off: it starts the store activity
 * with the splash's own launch extras, sets no enter animation and finishes the splash.
 * Robolectric records the started intent and the pending transition, so both can be read back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.launcher.theme.store.KKStoreTabHostActivity;
import com.launcher.theme.store.ThemeStoreSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnable2Test {

    /** Kind 3: the theme store splash opens the store with its own extras, without a transition, and closes. */
    @Test
    public void theSplashHandsOverToTheStore() {
        // The "tab" extra shows that the launch intent's extras are passed on.
        Intent launch = new Intent().putExtra("tab", "wallpaper");
        ThemeStoreSplashActivity splash = Robolectric.buildActivity(ThemeStoreSplashActivity.class, launch).create().get();

        new DispatchRunnable2(3, splash).run();

        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(KKStoreTabHostActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("wallpaper", started.getStringExtra("tab"));
        // A value of 0 means no enter animation resource was set.
        assertEquals(0, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());
        // isFinishing shows that the splash called finish.
        assertTrue(splash.isFinishing());
    }
}
