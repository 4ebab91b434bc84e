/*
 * Static helper that switches an activity's window to edge-to-edge drawing.
 */
package unnamed;

import android.app.Activity;

import androidx.core.view.WindowCompat;

public final class ActivitySetup {

    /** Lets the screen's content lie under the system bars; the screen applies the insets itself. */
    public static void prepare(Activity activity) {
        // With false, the window stops padding its content for the status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
    }
}
