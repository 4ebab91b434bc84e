/*
 * Opening PrimeActivityNew posts a DispatchTask that gives the binding's RecyclerView a
 * PrimeFeatureAdapter 100 ms later. The test sets the activity up and confirms there is no adapter
 * yet. It then advances the paused main looper by 100 ms and checks the adapter.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.p.ad.billing.PrimeActivityNew;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {

    /** Kind 24, posted by the prime screen's onCreate: the feature carousel gets its adapter. */
    @Test
    public void thePrimeScreenGetsItsFeatureCarousel100msAfterItOpens() {
        PrimeActivityNew activity = Robolectric.buildActivity(PrimeActivityNew.class).setup().get();
        RecyclerView features = activity.getBinding().recyclerView;
        // Right after setup the delayed task has not run.
        assertNull(features.getAdapter());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        PrimeFeatureAdapter adapter = (PrimeFeatureAdapter) features.getAdapter();
        // The adapter lists seven features.
        assertEquals(7, adapter.getItemCount());
    }
}
