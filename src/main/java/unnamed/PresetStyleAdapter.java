/*
 * Shows preset styles as icon-and-title rows and marks the one whose instanceName equals
 * selectedName. The adapter is every row's click listener: a click finds the row's item through
 * its tag, moves the mark and tells the listener. items and listener must be set before the list
 * shows or is clicked.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.plauncher.R;

import java.util.ArrayList;

/**
 * The preset styles, each as its icon and title; the one named selectedName is marked. A click
 * selects it and tells the listener.
 */
public final class PresetStyleAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public ArrayList items;
    public String selectedName;
    public PresetSelectCallback listener;

    /** style: the screen passes NO_STYLE; the rows look the same whatever it is. */
    public PresetStyleAdapter(int style) {
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        RgbLightEffect item = (RgbLightEffect) items.get(index);
        ((ImageView) holder.itemView.findViewById(R.id.image)).setImageResource(item.iconRes);
        ((TextView) holder.itemView.findViewById(R.id.title)).setText(item.titleRes);
        // TextUtils.equals counts two nulls as equal, so a null selectedName marks only items
        // whose name is also null; two presets with the same name are both marked.
        holder.itemView.setSelected(TextUtils.equals(selectedName, item.instanceName));
        holder.itemView.setTag(item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.preset_style_item, parent, false);
        view.setOnClickListener(this);
        // RecyclerView.ViewHolder is abstract, hence the empty subclass.
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public final void onClick(View view) {
        RgbLightEffect item = (RgbLightEffect) view.getTag();
        selectedName = item.instanceName;
        // Rebinds every row so the old mark clears before the listener runs.
        notifyDataSetChanged();
        listener.onPresetSelected(item);
    }
}
