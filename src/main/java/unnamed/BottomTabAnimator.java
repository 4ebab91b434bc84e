/*
 * Moves selection state on a BottomTabView from the previous tab to the newly selected one while a
 * tab-switch animation runs. At start it marks the selected icon and label as selected and clears
 * the previous pair. When the view's label mode is 2, it also shows the new label and removes the
 * old one from layout. On end or cancel it sets the final icon scales, 1.2 for the selected tab
 * and 1.0 for the previous one, so a cancelled animation still finishes in the settled look. A
 * negative previous index skips every change to the old tab.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.parallax.compat.views.BottomTabView;

public final class BottomTabAnimator extends AnimatorListenerAdapter {
    public final int selectedIndex;
    /**
     * Negative when no earlier tab needs deselecting; it is checked before each use, since a
     * negative index would fail the list lookups.
     */
    public final int previousIndex;
    public final BottomTabView tabView;

    public BottomTabAnimator(BottomTabView tabView, int selectedIndex, int previousIndex) {
        this.tabView = tabView;
        this.selectedIndex = selectedIndex;
        this.previousIndex = previousIndex;
    }

    /**
     * Android's Animator.cancel calls onAnimationEnd after this, so the same final values are
     * written twice; both writes agree, so the order does not matter.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
        ((ImageView) tabView.iconViews.get(selectedIndex)).setSelected(true);
        ((ImageView) tabView.iconViews.get(selectedIndex)).setScaleX(1.2f);
        ((ImageView) tabView.iconViews.get(selectedIndex)).setScaleY(1.2f);
        if (previousIndex >= 0) {
            ((ImageView) tabView.iconViews.get(previousIndex)).setSelected(false);
            ((ImageView) tabView.iconViews.get(previousIndex)).setScaleX(1.0f);
            ((ImageView) tabView.iconViews.get(previousIndex)).setScaleY(1.0f);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ((ImageView) tabView.iconViews.get(selectedIndex)).setSelected(true);
        ((ImageView) tabView.iconViews.get(selectedIndex)).setScaleX(1.2f);
        ((ImageView) tabView.iconViews.get(selectedIndex)).setScaleY(1.2f);
        if (previousIndex >= 0) {
            ((ImageView) tabView.iconViews.get(previousIndex)).setSelected(false);
            ((ImageView) tabView.iconViews.get(previousIndex)).setScaleX(1.0f);
            ((ImageView) tabView.iconViews.get(previousIndex)).setScaleY(1.0f);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        ((ImageView) tabView.iconViews.get(selectedIndex)).setSelected(true);
        ((TextView) tabView.labelViews.get(selectedIndex)).setSelected(true);
        // In label mode 2 only the selected tab shows its label
        if (tabView.labelMode == 2) {
            ((TextView) tabView.labelViews.get(selectedIndex)).setVisibility(View.VISIBLE);
        }
        
        if (previousIndex >= 0) {
            ((ImageView) tabView.iconViews.get(previousIndex)).setSelected(false);
            ((TextView) tabView.labelViews.get(previousIndex)).setSelected(false);
            // In mode 2 the label leaves the layout instead of keeping its space.
            if (tabView.labelMode == 2) {
                ((TextView) tabView.labelViews.get(previousIndex)).setVisibility(View.GONE);
            }
        }
    }
}
