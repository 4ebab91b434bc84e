/*
 * A DispatchClickListener set on an item view passes its fixed position to the adapter's
 * onItemClick on every click. The adapter creates no holders and binds nothing, because only the
 * click path is exercised.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DispatchClickListenerTest {

    @Test
    public void aClickOnAnItemHandsItsPositionToTheAdaptersClickAction() {
        ItemClickAdapter adapter = new ItemClickAdapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return null;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                // With four items, position 3 is the last valid one.
                return 4;
            }
        };
        final List<Object> clicked = new ArrayList<>();
        // The callback returns EmptyValue.INSTANCE because onItemClick expects a result value.
        adapter.onItemClick = value -> {
            clicked.add(value);
            return EmptyValue.INSTANCE;
        };
        View item = new View(RuntimeEnvironment.getApplication());
        // Position 3 is fixed when the listener is made, not read from a holder.
        item.setOnClickListener(new DispatchClickListener(adapter, 3));
        item.performClick();
        // Clicking twice shows that the listener fires on each click, not just the first.
        item.performClick();
        assertEquals(2, clicked.size());
        assertEquals(3, clicked.get(0));
        assertEquals(3, clicked.get(1));
    }
}
