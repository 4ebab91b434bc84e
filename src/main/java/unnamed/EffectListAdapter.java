/*
 * Shows a vertical list of effect items and marks the one whose instance name equals selectedName.
 * onCreateViewHolder makes this adapter the click listener of every row frame. onBindViewHolder
 * stores the row index as that frame's tag, and onClick reads it back to find the item. Light,
 * picture and text items open a settings activity, passing along any matching entry from the
 * container's effect list. Any other item is applied at once and becomes the new selection.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.plauncher.R;
import com.tortadex.PictureEffectSettingActivity;
import com.tortadex.edit.EffectContainerView;
import com.tortadex.edit.LiveEffectContainerView;
import com.tortadex.rgbLight.BreathLightSettingActivity;
import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;

import java.util.ArrayList;

public final class EffectListAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Every element is cast to ConfigSource when read, so each one must be of that type.
     */
    public final ArrayList items;
    public final int mode;
    /**
     * The instance name of the applied item. It is compared with TextUtils.equals, so a null name
     * matches only an item whose name is also null.
     */
    public String selectedName;
    public final LiveEffectContainerView containerView;

    public EffectListAdapter(LiveEffectContainerView liveEffectContainerView, ArrayList items, int mode) {
        super();
        containerView = liveEffectContainerView;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        EffectViewHolder holder = (EffectViewHolder)viewHolder;
        holder.icon.setImageResource(((ConfigSource) items.get(index)).iconRes);
        // A titleRes of -1 means the item has no title. The text is cleared so a recycled row does
        // not keep its old title.
        if(((ConfigSource) items.get(index)).titleRes != -1) {
            holder.title.setText(((ConfigSource) items.get(index)).titleRes);
        }
        else {
            holder.title.setText("");
        }

        if(TextUtils.equals(selectedName, ((ConfigSource) items.get(index)).getInstanceName())) {
            holder.selectMark.setVisibility(View.VISIBLE);
        }
        else {
            holder.selectMark.setVisibility(View.GONE);
        }

        // This index tag is how onClick finds the item. It is reset on every bind because rows are
        // recycled.
        holder.itemFrame.setTag(index);
    }

    @Override
    public final void onClick(View view) {
        // Only taps on the row frame are handled.
        if(view.getId() != R.id.fl_item) {
            return;
        }

        int position = ((Integer)view.getTag()).intValue();
        ConfigSource item = (ConfigSource)items.get(position);
        EffectCallback callback = containerView.effectCallback;
        // If the container has no effect callback, the tap does nothing.
        if(callback != null) {
            // The callback is cast to EffectContainerView, which holds the current effect list.
            EffectContainerView effectView = (EffectContainerView)callback;
            ArrayList<ConfigSource> effectItems = effectView.effectItems;
            // editMode is set for every branch, including the branches that only open an activity.
            effectView.editMode = mode;
            ConfigSource existingItem = null;
            // RGB and breathing-light items match the first entry of the same class, whatever its
            // name. The found entry, or null if there is none, goes under "extra_rgb_light_item".
            if(item instanceof RgbLightEffect) {
                for (ConfigSource configItem : effectItems) {
                    if (configItem instanceof RgbLightEffect) {
                        existingItem = (RgbLightEffect) configItem;
                        break;
                    }
                }

                Context context = effectView.getContext();
                Intent intent = new Intent(context, RGBLightGLSettingActivity.class);
                intent.putExtra("extra_rgb_light_item", existingItem);
                context.startActivity(intent);

            } else if(item instanceof BreathLightEffect) {
                for (ConfigSource candidate : effectItems) {
                    if (candidate instanceof BreathLightEffect) {
                        existingItem = (BreathLightEffect) candidate;
                        break;
                    }
                }

                Context context = effectView.getContext();
                Intent intent = new Intent(context, BreathLightSettingActivity.class);
                intent.putExtra("extra_rgb_light_item", existingItem);
                context.startActivity(intent);

            }
            else if(item instanceof PictureEffect) {
                // Picture items must match both class and instance name, so each named picture
                // effect edits its own entry. The name is also passed on its own.
                String name = item.instanceName;
                for (ConfigSource candidate : effectItems) {
                    if (candidate instanceof PictureEffect && TextUtils.equals(name, candidate.instanceName)) {
                        existingItem = (PictureEffect) candidate;
                        break;
                    }
                }

                Context context = effectView.getContext();
                Intent intent = new Intent(context, PictureEffectSettingActivity.class);
                intent.putExtra("extra_picture_effect_name", name);
                intent.putExtra("extra_rgb_light_item", existingItem);
                context.startActivity(intent);

            }
            else if(item instanceof ParcelableTextState) {
                // Text-state items use the same settings screen and the same extras as picture
                // items, and are matched by class and name in the same way.
                String name = item.instanceName;
                for (ConfigSource candidate : effectItems) {
                    if (candidate instanceof ParcelableTextState && TextUtils.equals(name, candidate.instanceName)) {
                        existingItem = (ParcelableTextState) candidate;
                        break;
                    }
                }

                Context context = effectView.getContext();
                Intent intent = new Intent(context, PictureEffectSettingActivity.class);
                intent.putExtra("extra_picture_effect_name", name);
                intent.putExtra("extra_rgb_light_item", existingItem);
                context.startActivity(intent);

            }
            else {
                // Other items are applied at once. notifyDataSetChanged rebinds every row, so the
                // select mark moves from the old item to this one.
                effectView.applyEffect(item, mode);
                selectedName = item.getInstanceName();
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated with false, so it is not attached to the parent. RecyclerView
        // attaches it itself.
        View view = CommonUtils.inflate(viewGroup, R.layout.libe_live_particle_item_vertical, viewGroup, false);
        EffectViewHolder holder = new EffectViewHolder(view);
        holder.icon = (ImageView)view.findViewById(R.id.iv_item);
        holder.selectMark = (ImageView)view.findViewById(R.id.iv_select);
        holder.title = (TextView)view.findViewById(R.id.tv_item);
        holder.itemFrame = view.findViewById(R.id.fl_item);
        // One adapter instance listens for all rows, which is why onClick looks the row up by its
        // tag.
        holder.itemFrame.setOnClickListener(this);
        return holder;
    }
}
