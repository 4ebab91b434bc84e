/*
 * Animates a view pinned to one side of the screen through a predictive back gesture, using the
 * state and timings of MaterialBackAnimationHelper. While the gesture moves, updateBackProgress
 * scales the view around its anchored edge and counter-scales each direct child. A committed
 * gesture goes to finishBackProgress, which slides the view out past that edge. A cancelled one
 * goes to cancelBackProgress, which animates the scales back to 1.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.BackEventCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.motion.MaterialBackAnimationHelper;
import com.launcher.plauncher.R;

public final class BackProgressSideAnimator extends MaterialBackAnimationHelper<View> {
    /**
     * Pixel limits for shrinking width, growing width and reducing height. updateBackProgress
     * divides them by the view's current width or height, so the same limits give smaller scale
     * changes on larger views.
     */
    public final float maxScaleXDistanceShrink;
    public final float maxScaleXDistanceGrow;
    public final float maxScaleYDistance;

    public BackProgressSideAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxScaleXDistanceShrink = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
        this.maxScaleXDistanceGrow = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
        this.maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_y_distance);
    }

    public final void cancelBackProgress() {
        BackEventCompat backEvent = onCancelBackProgress();
        if (backEvent == null) {
            return;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        View view = this.view;
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f), ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f));
        // Each child's Y scale returns to 1 along with the parent's scales. Every playTogether
        // call adds animators that start when the set starts.
        ViewGroup viewGroup = this.view instanceof ViewGroup ? (ViewGroup) this.view : null;
        if (viewGroup != null) {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                animatorSet.playTogether(ObjectAnimator.ofFloat(viewGroup.getChildAt(i), View.SCALE_Y, 1.0f));
            }
        }
        animatorSet.setDuration(cancelDuration);
        animatorSet.start();
    }

    public final void finishBackProgress(BackEventCompat backEvent, int gravity, AnimatorListenerAdapter animatorListenerAdapter, ValueAnimator.AnimatorUpdateListener animatorUpdateListener) {
        boolean fromLeftEdge = backEvent.getSwipeEdge() == BackEventCompat.EDGE_LEFT;
        View view = this.view;
        // Absolute gravity turns START or END into LEFT or RIGHT for the layout direction, so
        // START in a right-to-left layout counts as right.
        boolean isLeftGravity = (Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & Gravity.LEFT) == Gravity.LEFT;
        float width = view.getWidth();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int margin;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
            margin = isLeftGravity ? marginParams.leftMargin : marginParams.rightMargin;
        } else {
            margin = 0;
        }
        // The distance covers the scaled width plus the margin on the anchored side. For example,
        // width 300, scaleX 0.9 and margin 16 give 286, which becomes -286 for left gravity.
        float slideDistance = (view.getScaleX() * width) + margin;
        if (isLeftGravity) {
            slideDistance = -slideDistance;
        }
        ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, slideDistance);
        if (animatorUpdateListener != null) {
            slideAnimator.addUpdateListener(animatorUpdateListener);
        }
        slideAnimator.setInterpolator(new FastOutSlowInInterpolator());
        // The duration runs from hideDurationMax at progress 0 down to hideDurationMin at progress
        // 1, so a gesture that went further finishes faster.
        slideAnimator.setDuration(AnimationUtils.lerp(this.hideDurationMax, this.hideDurationMin, backEvent.getProgress()));
        slideAnimator.addListener(new SlideOutEndListener(this, fromLeftEdge, gravity));
        slideAnimator.addListener(animatorListenerAdapter);
        slideAnimator.start();
    }

    public final void updateBackProgress(float progress, int gravity, boolean leftSwipe) {
        float interpolation = interpolateProgress(progress);
        View view = this.view;
        boolean grow = true;
        boolean isLeftGravity = (Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & Gravity.LEFT) == Gravity.LEFT;
        // Swiping from the side the view is anchored to stretches it, and swiping from the
        // opposite side shrinks it.
        if (leftSwipe != isLeftGravity) {
            grow = false;
        }
        int width = view.getWidth();
        int height = view.getHeight();
        // Skipped until the view has a size, which also keeps the divisions below away from zero.
        if (width > 0 && height > 0) {
            float shrinkDistance = this.maxScaleXDistanceShrink;
            float viewWidth = width;
            float shrinkRatio = shrinkDistance / viewWidth;
            float growRatio = this.maxScaleXDistanceGrow / viewWidth;
            float scaleYRatio = this.maxScaleYDistance / height;
            view.setPivotX(isLeftGravity ? 0.0f : viewWidth);
            // Example: width 400 and a grow limit of 24 give growRatio 0.06, so at interpolation
            // 0.5 scaleX is 1.03. A shrink limit of 40 would give 0.95 instead.
            float scaleXDelta = AnimationUtils.lerp(0.0f, grow ? growRatio : -shrinkRatio, interpolation);
            float scaleX = scaleXDelta + 1.0f;
            view.setScaleX(scaleX);
            // Height 800 and a limit of 48 at interpolation 0.5 give scaleY 0.97.
            float scaleY = 1.0f - AnimationUtils.lerp(0.0f, scaleYRatio, interpolation);
            view.setScaleY(scaleY);
            ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
            if (viewGroup != null) {
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View childAt = viewGroup.getChildAt(i);
                    childAt.setPivotX(isLeftGravity ? (width - childAt.getRight()) + childAt.getWidth() : -childAt.getLeft());
                    childAt.setPivotY(-childAt.getTop());
                    // children undo the parent's distortion so their content keeps its proportions
                    float childScaleX = grow ? 1.0f - scaleXDelta : 1.0f;
                    childAt.setScaleX(childScaleX);
                    // In the grow example, childScaleX is 0.97 and the child's Y scale is (1.03 /
                    // 0.97) × 0.97 = 1.03. Combined with the parent's 1.03 and 0.97, both axes
                    // come to about 0.999. The zero check avoids dividing by a collapsed height.
                    childAt.setScaleY(scaleY != 0.0f ? (scaleX / scaleY) * childScaleX : 1.0f);
                }
            }
        }
    }
}
