/*
 * Sets view visibilities at the start and end of a fade animation for a FadePanel, with mode
 * choosing which views change.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadePanelAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final FadePanel owner;

    public FadePanelAnimatorListener(FadePanel owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        int mode = this.mode;
        FadePanel owner = this.owner;

        // Mode 0 ends with the panel visible. Any other mode ends with hideView invisible, and a
        // null hideView is skipped.
        switch (mode) {
            case 0:
                owner.setPanelVisibility(View.VISIBLE);
                break;
            default:
                View view = owner.hideView;
                if (view != null) {
                    // INVISIBLE keeps the view's layout space, unlike GONE.
                    view.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        int mode = this.mode;
        FadePanel owner = this.owner;

        // Mode 0 hides the panel for the length of the animation. Other modes make showView
        // visible at the start, skipping a null view.
        switch (mode) {
            case 0:
                owner.setPanelVisibility(View.INVISIBLE);
                break;
            default:
                View view = owner.showView;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
