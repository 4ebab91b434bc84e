/*
 * Serves as an animator listener with two modes, chosen by the constructor. For a view (kind 0),
 * it shows the view when a show animation starts and makes it INVISIBLE when a hide animation
 * ends. For a PicMotionActivity (kind 1), it records the arrow direction and swaps the arrow icon
 * when the animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.KeyEvent;
import android.view.View;

import com.launcher.plauncher.R;
import com.tortadex.picmotion.PicMotionActivity;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final boolean visible;
    public final KeyEvent.Callback target;

    public VisibilityAnimatorListener(View view, boolean visible) {
        this.kind = 0;
        this.visible = visible;
        this.target = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int kind = this.kind;
        boolean visible = this.visible;
        KeyEvent.Callback target = this.target;
        switch (kind) {
            case 0:
                // A hide sets INVISIBLE only at the end, so the view stays visible while
                // animating and keeps its layout space.
                if (visible) {
                    return;
                }
                ((View) target).setVisibility(View.INVISIBLE);
                return;
            default:
                PicMotionActivity activity = (PicMotionActivity) target;
                // arrowUp is set before the icon, so both change at the end of the same animation:
                // true shows the up arrow, false the down arrow.
                activity.arrowUp = visible;
                if (visible) {
                    activity.binding.arrowView.setImageResource(R.drawable.ic_arrow_up);
                    return;
                } else {
                    activity.binding.arrowView.setImageResource(R.drawable.ic_arrow_down);
                    return;
                }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        int kind = this.kind;
        boolean visible = this.visible;
        KeyEvent.Callback target = this.target;
        switch (kind) {
            case 0:
                // A show makes the view VISIBLE when it starts, so the animation is seen from its
                // first frame. A hide leaves the view as it is until the end.
                if (visible) {
                    ((View) target).setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                // Kind 1 only calls the superclass at the start.
                super.onAnimationStart(animator);
                return;
        }
    }

    public VisibilityAnimatorListener(PicMotionActivity activity, boolean visible) {
        this.kind = 1;
        this.visible = visible;
        this.target = activity;
    }
}
