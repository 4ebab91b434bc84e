/*
 * Checks two behaviours that RunnableDispatcher picks by its kind number: kind 4 with a
 * BillingManager and kind 5 with a Carousel. Each test builds a Robolectric activity and wires in
 * a recording Screen or carousel adapter. It runs the dispatcher directly, then drains the main
 * looper, so assertions made after idle() also see the work that was posted there. The Screen's
 * events list is the shared record that the billing tests compare against, in call order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.motion.widget.MotionScene;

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
        /**
         * Ordered log compared whole against List.of, so an extra or reordered callback fails the
         * test.
         */
        final List<String> events = new ArrayList<>();

        @Override
        public void onBillingClientSetupFinished() {
            events.add("setup");
        }

        /**
         * Product details are never recorded, so they can't show up in events.
         */
        @Override
        public void onProductDetailsLoaded(BillingResponse billingResult, ProductQueryResult result) {
        }

        @Override
        public void onPurchasesUpdated(ArrayList purchases) {
            // Only the list size is kept, so "purchases 0" means the manager reported an empty
            // list.
            events.add("purchases " + purchases.size());
        }
    }

    private static AppCompatActivity activity() {
        // setup() moves the activity through create, start and resume, so the manager gets a live
        // activity.
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Kind 4, run by BillingManager once connected: the screen hears of the setup, then of the purchases made before. */
    @Test
    public void aConnectedManagerTellsTheScreenThenReportsPurchases() {
        Screen screen = new Screen();
        new BillingManager(activity(), screen);
        // Callbacks reach the screen only after the main looper runs its queued work, so idle()
        // must come before the assertion.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("setup", "purchases 0"), screen.events);
    }

    @Test
    public void aManagerNotReadyConnectsBeforeTheQuery() {
        Screen screen = new Screen();
        BillingManager manager = new BillingManager(activity(), screen);
        shadowOf(Looper.getMainLooper()).idle();
        // Marks the already connected manager as not ready, so the dispatcher has to connect
        // again; clear() drops the events from the first connection.
        manager.isReady = false;
        screen.events.clear();

        new RunnableDispatcher(4, manager).run();
        // Only "setup" arrives while run() executes; the purchases report is still queued on the
        // main looper until idle().
        assertEquals(List.of("setup"), screen.events);

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("setup", "purchases 0"), screen.events);
    }

    /** Kind 5, the carousel's update after a swipe: the motion goes back to its start and the views show the current items. */
    @Test
    public void theCarouselGoesBackToItsStartAndShowsItsItems() {
        AppCompatActivity activity = activity();
        MotionLayout motion = new MotionLayout(activity);
        // The carousel needs a MotionLayout parent with a scene, because its update resets that
        // motion's progress.
        motion.setScene(new MotionScene(motion));
        View slot = new View(activity);
        slot.setId(View.generateViewId());
        motion.addView(slot);
        Carousel carousel = new Carousel(activity);
        // A single referenced slot means each update calls populate once, for the item in that
        // slot.
        carousel.setReferencedIds(new int[] {slot.getId()});
        List<Integer> shown = new ArrayList<>();
        carousel.setAdapter(new Carousel.Adapter() {
            @Override
            public int count() {
                // Three items exist, but only the one at index 0 is shown, since there is one
                // slot.
                return 3;
            }

            @Override
            public void populate(View view, int index) {
                shown.add(index);
            }

            @Override
            public void onNewItem(int index) {
            }
        });
        motion.addView(carousel);
        activity.setContentView(motion);
        // Moves progress off the start so the reset to 0 can be seen; clear() drops populate calls
        // made while the layout was set up.
        motion.setProgress(0.5f);
        shown.clear();

        new RunnableDispatcher(5, carousel).run();

        assertEquals(0f, motion.getProgress(), 0f);
        // One slot gives exactly one populate call, for index 0.
        assertEquals(List.of(0), shown);
    }
}
