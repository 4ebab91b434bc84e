/*
 * Item decoration that gives every card in the prime screen's feature list the same left and right
 * margin.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.p.ad.billing.PrimeActivityNew;

/** Spaces the prime screen's feature cards 8dp apart on each side. */
public final class FeatureItemDecoration extends RecyclerView.ItemDecoration {
    public final int space;

    public FeatureItemDecoration(PrimeActivityNew activity) {
        // Converts 8dp to pixels once and drops the fraction instead of rounding; at density 1.33
        // the product 10.64 becomes 10 px.
        this.space = (int) (8 * activity.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
    }
}
