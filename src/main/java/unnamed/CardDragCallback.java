/*
 * Lets the user reorder cards by dragging them up or down in a RecyclerView. Each drag step
 * updates the CardManager's cards list and its adapter together, so the stored order and the shown
 * order stay the same.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.example.search.CardManager;

import java.util.Collections;

public final class CardDragCallback extends ItemTouchHelper.Callback {
    public final CardManager manager;

    public CardDragCallback(CardManager cardManager) {
        super();
        this.manager = cardManager;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Cards drag up and down and never swipe.
        return ItemTouchHelper.Callback.makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, ItemTouchHelper.UP | ItemTouchHelper.DOWN);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getBindingAdapterPosition();
        int toPosition = target.getBindingAdapterPosition();
        // The entries at the two positions are swapped before the adapter is told the item moved,
        // so rebinding shows the new order. For example, dragging row 2 over row 3 swaps cards[2]
        // and cards[3]. Returning true accepts the move.
        Collections.swap(this.manager.cards, fromPosition, toPosition);
        this.manager.adapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
