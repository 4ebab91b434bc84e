/*
 * Each row is an ImageView whose tag holds its BorderTypeItem, so the one shared click handler
 * finds the item without looking up a position. A click updates selected, rebinds every row so
 * only the new choice is marked, and then tells the listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.plauncher.R;

import java.util.ArrayList;

/**
 * The border types as pictures; the one whose id is selected is marked. A click selects it and
 * tells the listener.
 */
public final class BorderTypeAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Holds an item's id, not a list position.
     */
    public int selected;
    public final ArrayList items;
    /**
     * This must be set before the first click, because onClick calls it without a null check.
     */
    public BorderTypeSelectCallback listener;

    public BorderTypeAdapter(int selected, ArrayList items) {
        this.selected = selected;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        BorderTypeItem item = (BorderTypeItem) items.get(index);
        // The inflated layout's root must be an ImageView, or this cast fails.
        ImageView image = (ImageView) holder.itemView;
        image.setImageResource(item.drawableRes);
        image.setSelected(item.id == selected);
        image.setTag(item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.border_type_item, parent, false);
        // A single listener, this adapter, serves every row.
        view.setOnClickListener(this);
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public final void onClick(View view) {
        BorderTypeItem item = (BorderTypeItem) view.getTag();
        selected = item.id;
        // Refreshing the whole list clears the old mark as well as drawing the new one.
        notifyDataSetChanged();
        listener.onBorderTypeSelected(item);
    }
}
