package rounded.corners.roundcorner.protectprocess;

import android.app.Activity;

/**
 * The one-pixel screen that keeps the process alive; its screen is not part of this build.
 */
public class OnePixelActivity extends Activity {
}
