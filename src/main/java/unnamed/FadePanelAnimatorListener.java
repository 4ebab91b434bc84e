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

        switch (mode) {
            case 0:
                owner.setPanelVisibility(0);
                break;
            default:
                View share = owner.hideView;
                if (share != null) {
                    share.setVisibility(4);
                }
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        int mode = this.mode;
        FadePanel owner = this.owner;

        switch (mode) {
            case 0:
                owner.setPanelVisibility(4);
                break;
            default:
                View share = owner.showView;
                if (share != null) {
                    share.setVisibility(0);
                }
                break;
        }
    }
}
