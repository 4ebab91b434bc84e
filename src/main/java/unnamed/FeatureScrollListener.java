/*
 * Scroll listener that runs each time the carousel settles. It asks the snap helper which child it
 * centred on, then sets alpha 1 on that child and 0.5 on every other attached child.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.p.ad.billing.PrimeActivityNew;

/** When the feature carousel comes to rest, the card it snapped to is shown in full and the others dimmed. */
public final class FeatureScrollListener extends RecyclerView.OnScrollListener {
    public final LinearSnapHelper snapHelper;
    public final PrimeActivityNew activity;
    public final LinearLayoutManager layoutManager;

    public FeatureScrollListener(LinearSnapHelper snapHelper, PrimeActivityNew activity, LinearLayoutManager layoutManager) {
        this.snapHelper = snapHelper;
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only the idle state is handled, so alphas are not recomputed on every dragging or
        // settling frame.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        // findSnapView may return null; then no child matches and every child is dimmed.
        View snapped = snapHelper.findSnapView(layoutManager);
        // Only the children the layout manager currently has attached are visited.
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            child.setAlpha(child == snapped ? 1f : 0.5f);
        }
    }
}
