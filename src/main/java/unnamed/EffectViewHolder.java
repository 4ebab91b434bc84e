/*
 * Holds the views of one live-effect list row; the constructor leaves all four fields null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the live-effect list: the effect's icon, title and select mark.
 */
public final class EffectViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public ImageView selectMark;
    public TextView title;
    public View itemFrame;

    public EffectViewHolder(View itemView) {
        super(itemView);
    }
}
