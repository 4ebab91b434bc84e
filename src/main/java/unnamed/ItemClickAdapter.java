/*
 * onItemClick starts null; the field is public so the adapter's owner can assign it.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter that reports a click on an item with the item's position.
 */
public abstract class ItemClickAdapter extends RecyclerView.Adapter {
    public Invokable onItemClick;
}
