/*
 * Checks CardDragCallback, the ItemTouchHelper callback for CardManager's card list. It allows
 * dragging up and down with no swipe, and onMove reorders manager.cards and notifies the adapter.
 * The test builds the activity, installs a minimal adapter over the cards, and lays out a
 * RecyclerView by hand so that view holders exist. An observer records the move notifications.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.search.CardManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CardDragCallbackTest {

    @Test
    public void draggingACardUpOrDownSwapsItWithTheTargetAndMovesItsRow() {
        CardManager manager = Robolectric.buildActivity(CardManager.class).setup().get();
        manager.cards.addAll(Arrays.asList("weather", "news", "apps"));
        // The test's adapter replaces the manager's own, so binding and item count read
        // manager.cards directly.
        manager.adapter = new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText((String) manager.cards.get(position));
            }

            @Override
            public int getItemCount() {
                return manager.cards.size();
            }
        };
        final List<int[]> moves = new ArrayList<>();
        // The observer is registered before the drag, so the move notified by onMove is recorded.
        manager.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                moves.add(new int[]{fromPosition, toPosition});
            }
        });
        RecyclerView list = new RecyclerView(manager);
        list.setLayoutManager(new LinearLayoutManager(manager));
        list.setAdapter(manager.adapter);
        manager.setContentView(list);
        // Nothing draws here, so measure and layout are called by hand. Without them the list
        // binds no rows, and findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        CardDragCallback callback = new CardDragCallback(manager);
        new ItemTouchHelper(callback).attachToRecyclerView(list);

        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        int flags = callback.getMovementFlags(list, first);
        // The flags are packed as by ItemTouchHelper.makeMovementFlags: drag directions in bits 16
        // to 23 and swipe directions in bits 8 to 15. Swiping is expected to be off.
        assertEquals(ItemTouchHelper.UP | ItemTouchHelper.DOWN, flags >> 16 & 0xff);
        assertEquals(0, flags >> 8 & 0xff);

        // Dropping the first card onto the third swaps the two: weather and apps trade places
        // while news stays. Removing and reinserting would give news, apps, weather instead.
        callback.onMove(list, first, list.findViewHolderForAdapterPosition(2));
        assertEquals(Arrays.asList("apps", "news", "weather"), manager.cards);
        // One move notification from 0 to 2 matches the swap. The row in the middle is not
        // reported.
        assertEquals(1, moves.size());
        assertEquals(0, moves.get(0)[0]);
        assertEquals(2, moves.get(0)[1]);
    }
}
