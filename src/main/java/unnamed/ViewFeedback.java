/*
 * Plays a haptic tick through one view: each perform() call asks that view for the platform's
 * text-handle-move feedback, and it may be called any number of times.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

/** Compose's PlatformHapticFeedback: the text-handle-move feedback of a view. */
public final class ViewFeedback implements FeedbackSource {
    public final View view;

    public ViewFeedback(View view) {
        this.view = view;
    }

    public void perform() {
        view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE);
    }
}
