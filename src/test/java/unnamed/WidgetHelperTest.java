/*
 * Builds a BillingManager on a set-up AppCompatActivity and idles the main looper so work posted
 * during construction runs. It then forces isReady false, so every test starts from a manager that
 * is not ready. WidgetHelper kind 3 is fed setup results and a disconnect directly.
 * purchaseFailBroadcasts counts the SEND_PURCHASE_FAIL intents that Robolectric recorded for the
 * app's own package.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetHelperTest {

    private static final String PURCHASE_FAIL = "com.launcher.plauncher.SEND_PURCHASE_FAIL_INTENT";

    private final Application app = RuntimeEnvironment.getApplication();

    private BillingManager manager() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BillingManager manager = new BillingManager(activity, new RunnableDispatcherTest.Screen());
        shadowOf(Looper.getMainLooper()).idle();
        manager.isReady = false;
        return manager;
    }

    private int purchaseFailBroadcasts() {
        int count = 0;
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            // Both the action and the target package must match, so broadcasts addressed elsewhere
            // are not counted.
            if (PURCHASE_FAIL.equals(intent.getAction()) && app.getPackageName().equals(intent.getPackage())) {
                count++;
            }
        }
        return count;
    }

    /** Kind 3, the billing client's setup listener: an OK setup readies the manager and runs the waiting task. */
    @Test
    public void anOkSetupReadiesTheManagerAndRunsTheTask() {
        BillingManager manager = manager();
        AtomicInteger runs = new AtomicInteger();

        // Response code 0 counts as OK: the manager becomes ready, the task runs once, and no
        // failure is broadcast.
        new WidgetHelper(3, manager, (Runnable) runs::incrementAndGet).onSetupFinished(new BillingResponse(0));

        assertTrue(manager.isReady);
        assertEquals(1, runs.get());
        assertEquals(0, purchaseFailBroadcasts());
    }

    @Test
    public void aFailedSetupRunsNothingButStillEndsAProductQuery() {
        BillingManager manager = manager();
        AtomicInteger runs = new AtomicInteger();

        // Code 3 is not OK, so isReady stays false, the plain Runnable never runs, and nothing is
        // broadcast.
        new WidgetHelper(3, manager, (Runnable) runs::incrementAndGet).onSetupFinished(new BillingResponse(3));
        assertFalse(manager.isReady);
        assertEquals(0, runs.get());
        assertEquals(0, purchaseFailBroadcasts());

        // With a ProductQueryTask as the waiting task, the same failed setup sends exactly one
        // purchase-fail broadcast, so the failure path depends on the task's type.
        new WidgetHelper(3, manager, new ProductQueryTask(manager, "oreo_p_prime_key", "inapp"))
                .onSetupFinished(new BillingResponse(3));
        assertEquals(1, purchaseFailBroadcasts());
    }

    @Test
    public void aLostConnectionUnreadiesTheManager() {
        BillingManager manager = manager();
        manager.isReady = true;

        // A disconnect alone must clear isReady; the empty Runnable plays no part.
        new WidgetHelper(3, manager, (Runnable) () -> { }).onDisconnected();

        assertFalse(manager.isReady);
    }
}
