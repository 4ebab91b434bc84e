/*
 * Checks ComposeWidgetUpdater, a Runnable that completes a style pick for a WidgetStyleFragment.
 * It hides the progress view and saves the style and the fragment's name under keys ending in the
 * widget key. It then sets the style on the widget view and moves the adapter's selection,
 * notifying the old and new rows. Once the host activity is finishing, it changes none of these.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.cmnwidgetsdk.ComposeWidgetView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ComposeWidgetUpdaterTest {

    /**
     * A RecyclerView adapter that records the start of each item-range change, so the test can see
     * which rows were notified. No RecyclerView is attached, so it never has to create or bind
     * view holders.
     */
    private static final class Styles extends StyleAdapter {
        final List<Integer> changed = new ArrayList<>();

        Styles() {
            registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    changed.add(positionStart);
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 5;
        }
    }

    @Test
    public void aPickedStyleIsSavedShownOnTheWidgetAndMarkedInTheList() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WidgetStyleFragment fragment = new WidgetStyleFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "style").commitNow();
        fragment.widgetKey = 7;
        fragment.styleValue = "clock_weather";
        fragment.composeWidgetView = new ComposeWidgetView(activity);
        View progress = new View(activity);
        Styles adapter = new Styles();
        adapter.selectedPosition = 1;

        // Row 3, with value "style_3", is the row being picked, while row 1 was selected before.
        new ComposeWidgetUpdater(fragment, new StyleItem(), progress, "style_3", adapter, 3).run();

        assertEquals(View.GONE, progress.getVisibility());
        SharedPreferences prefs = ParcelHelper.getPrefs(activity);
        // Both keys end in the widget key 7: pref_widget_type_7 holds the style and
        // pref_widget_name_7 holds the fragment's styleValue.
        assertEquals("style_3", prefs.getString("pref_widget_type_7", null));
        assertEquals("clock_weather", prefs.getString("pref_widget_name_7", null));
        assertEquals("style_3", fragment.composeWidgetView.widgetType);
        assertEquals(3, adapter.selectedPosition);
        // Row 1, the old selection, and row 3, the new one, are each notified once, in that order.
        assertEquals(List.of(1, 3), adapter.changed);
    }

    @Test
    public void nothingChangesOnceTheActivityIsFinishing() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WidgetStyleFragment fragment = new WidgetStyleFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "style").commitNow();
        fragment.composeWidgetView = new ComposeWidgetView(activity);
        View progress = new View(activity);
        Styles adapter = new Styles();
        // Finishing the activity before the run is the case in which the updater must leave
        // everything as it was.
        activity.finish();

        new ComposeWidgetUpdater(fragment, new StyleItem(), progress, "style_3", adapter, 3).run();

        // The progress view is still visible, the widget still has no type, and the selection is
        // still the default 0, so the check comes before every step.
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertNull(fragment.composeWidgetView.widgetType);
        assertEquals(0, adapter.selectedPosition);
    }
}
