package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/** A panel whose content slides up into place when shown and down out of sight when hidden. */
public class SlidePanel {
    public final View contentView;

    public SlidePanel(View contentView) {
        this.contentView = contentView;
    }

    /**
     * Returns an unstarted set holding one translationY animator. Showing animates to 0; hiding
     * animates to the content's current height, so a 300 px panel slides 300 px down. The height
     * is read now, so a panel not yet laid out (height 0) would not move.
     */
    public AnimatorSet buildAnimator(boolean show) {
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(contentView, View.TRANSLATION_Y, show ? 0f : contentView.getHeight()));
        return set;
    }
}
