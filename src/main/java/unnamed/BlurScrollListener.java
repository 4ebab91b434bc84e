/*
 * Redraws a layout's blur when scrolling moves the layout vertically on screen. On each scroll
 * event it reads the layout's current screen position and invalidates the blur drawable only if
 * the Y coordinate has changed since the last redraw.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.liblauncher.blur.util.BlurConstraintLayout;

public final class BlurScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    /**
     * The layout whose position is tracked. This listener reads and updates that layout's
     * locationOnScreen, lastScreenY and blurDrawable fields directly.
     */
    public final BlurConstraintLayout layout;

    public BlurScrollListener(BlurConstraintLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onScrollChanged() {
        BlurConstraintLayout blurConstraintLayout = this.layout;
        // The layout's own array is reused, so no new array is allocated on each scroll callback.
        int[] location = blurConstraintLayout.locationOnScreen;
        // With no blur drawable there is nothing to redraw, so the position is not even read.
        if (blurConstraintLayout.blurDrawable != null) {
            blurConstraintLayout.getLocationOnScreen(location);
            int screenY = location[1];
            // Only vertical movement matters, so a horizontal-only scroll causes no redraw. For
            // example, if lastScreenY is 200 and the layout now sits at 180, the value is updated
            // to 180 and the drawable redraws.
            if (screenY != blurConstraintLayout.lastScreenY) {
                blurConstraintLayout.lastScreenY = screenY;
                blurConstraintLayout.blurDrawable.invalidateSelf();
            }
        }
    }
}
