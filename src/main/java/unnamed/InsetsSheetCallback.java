/*
 * Changes a bottom sheet's top padding on every state change and every slide so its content stays
 * below the status bar. The new padding is the original top padding plus the part of the top inset
 * that the sheet's top edge has moved into.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Material BottomSheetDialog's edge-to-edge callback: while the sheet reaches under the status
 * bar, its top padding grows by the part it covers.
 */
public final class InsetsSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final WindowInsetsCompat insets;
    /**
     * Read once in the constructor, so the extra amount is always added to the starting padding
     * and never builds up from slide to slide.
     */
    public final int initialPaddingTop;
    public Window window;

    public InsetsSheetCallback(View bottomSheet, WindowInsetsCompat insets) {
        this.insets = insets;
        this.initialPaddingTop = bottomSheet.getPaddingTop();
    }

    public void setWindow(Window window) {
        this.window = window;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        setPaddingForPosition(bottomSheet);
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        setPaddingForPosition(bottomSheet);
    }

    private void setPaddingForPosition(View bottomSheet) {
        // For example, a top inset of 80 with the sheet's top at 30 covers 50, so the padding
        // becomes the initial padding plus 50; a top at 80 or lower gives 0.
        int covered = Math.max(0, insets.getSystemWindowInsetTop() - bottomSheet.getTop());
        bottomSheet.setPadding(bottomSheet.getPaddingLeft(), initialPaddingTop + covered,
                bottomSheet.getPaddingRight(), bottomSheet.getPaddingBottom());
    }
}
