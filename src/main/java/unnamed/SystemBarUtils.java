/*
 * Static helpers for drawing behind the system bars: they make the status and navigation bars
 * transparent and pad a view so its content stays clear of the bars.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

public final class SystemBarUtils {

    /** Pads the view by the system bars' insets; the bottom one only when bottom is true. */
    public static void applyInsets(View view, boolean bottom) {
        // The listener runs on every insets dispatch, so the padding follows rotation and bar
        // changes, and it replaces any padding the view had before.
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            v.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(), bottom ? insets.getSystemWindowInsetBottom() : 0);
            // The insets are returned unconsumed, so child views still receive them.
            return insets;
        });
    }

    public static void transparentStatusBar(Window window) {
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void transparentNavigationBar(Window window) {
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
