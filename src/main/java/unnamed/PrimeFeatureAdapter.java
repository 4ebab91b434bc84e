/*
 * Binds the prime screen's feature cards from two parallel arrays on the activity, one row per
 * icon.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.plauncher.R;
import com.p.ad.billing.PrimeActivityNew;

/** The prime screen's feature cards: one per feature icon, with its title. */
public final class PrimeFeatureAdapter extends RecyclerView.Adapter<PrimeFeatureAdapter.Holder> {
    public final PrimeActivityNew activity;

    public PrimeFeatureAdapter(PrimeActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, because the RecyclerView adds the row itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_prime_s20_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The arrays are read at every bind. featureTitles needs at least as many entries as
        // featureIcons, or binding throws ArrayIndexOutOfBoundsException, and replacing either
        // array shows only after a notify call.
        holder.icon.setImageResource(activity.featureIcons[position]);
        holder.title.setText(activity.featureTitles[position]);
    }

    @Override
    public int getItemCount() {
        return activity.featureIcons.length;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;

        public Holder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binds skip findViewById.
            icon = itemView.findViewById(R.id.feature_icon);
            title = itemView.findViewById(R.id.feature_title);
        }
    }
}
