package rounded.corners.roundcorner;

import android.app.Activity;

/**
 * About screen; its rate button opens the app's store page (ClickHandler2 0).
 */
public class AboutActivity extends Activity {
}
