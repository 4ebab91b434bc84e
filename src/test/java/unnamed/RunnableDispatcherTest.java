package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RunnableDispatcherTest {

    /** Records what BillingManager tells its screen, in order. */
    static final class Screen implements BillingCallback, PurchasesUpdateListener {
        final List<String> events = new ArrayList<>();

        @Override
        public void onBillingClientSetupFinished() {
            events.add("setup");
        }

        @Override
        public void onProductDetailsLoaded(BillingResponse billingResult, ProductQueryResult result) {
        }

        @Override
        public void onPurchasesUpdated(ArrayList purchases) {
            events.add("purchases " + purchases.size());
        }
    }

    private static AppCompatActivity activity() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Kind 4, run by BillingManager once connected: the screen hears of the setup, then of the purchases made before. */
    @Test
    public void aConnectedManagerTellsTheScreenThenReportsPurchases() {
        Screen screen = new Screen();
        new BillingManager(activity(), screen);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("setup", "purchases 0"), screen.events);
    }

    @Test
    public void aManagerNotReadyConnectsBeforeTheQuery() {
        Screen screen = new Screen();
        BillingManager manager = new BillingManager(activity(), screen);
        shadowOf(Looper.getMainLooper()).idle();
        manager.isReady = false;
        screen.events.clear();

        new RunnableDispatcher(4, manager).run();
        assertEquals(List.of("setup"), screen.events);

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("setup", "purchases 0"), screen.events);
    }
}
