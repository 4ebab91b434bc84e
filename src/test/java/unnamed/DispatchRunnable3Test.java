/*
 * Applying an icon pack through TaskRunnable kind 8 posts a delayed success report to the
 * manager's main-thread handler. The test fills in the IconPackManager fields the apply path uses
 * and runs the task on the test thread. It then advances the paused main looper by hand, to show
 * the callback fires at 500 ms and not before.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnable3Test {

    private final Application context = RuntimeEnvironment.getApplication();

    /** Kind 16, posted by TaskRunnable 8 after an icon pack option is applied: the callback hears of it 500 ms later. */
    @Test
    public void anAppliedIconPackReportsSuccessHalfASecondLater() {
        IconPackManager manager = new IconPackManager();
        manager.context = context;
        // The handler must be on the main looper, because the test advances only that looper's
        // clock.
        manager.handler = new Handler(Looper.getMainLooper());
        manager.prefs = ParcelHelper.getPrefs(context);
        manager.isPreview = true;
        manager.jsonConfig = new RuntimeJsonConfig();
        // The single option, with its own IconPack, is the one applied.
        IconPackOption option = new IconPackOption("pack", 0);
        option.iconPack = new IconPack();
        ArrayList options = new ArrayList();
        options.add(option);
        int[] successes = new int[1];
        ApplyCallback callback = new ApplyCallback() {
            @Override
            public void onSuccess() {
                successes[0]++;
            }

            @Override
            public void onError(Exception error) {
                // Any error fails the test, so the apply must succeed.
                throw new AssertionError(error);
            }
        };

        new TaskRunnable(manager, options, callback, 8).run();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // At 499 ms the report is still queued.
        looper.idleFor(Duration.ofMillis(499));
        assertEquals(0, successes[0]);

        // One more millisecond reaches the 500 ms delay and delivers exactly one success.
        looper.idleFor(Duration.ofMillis(1));
        assertEquals(1, successes[0]);
    }
}
