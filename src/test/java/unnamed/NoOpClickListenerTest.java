/*
 * Checks that a NoOpClickListener on an AlertDialog button only lets the dialog's own dismissal
 * happen: no cancel callback fires and the activity keeps running.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NoOpClickListenerTest {

    @Test
    public void theButtonOnlyClosesTheDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambda record the cancel.
        final boolean[] cancelled = new boolean[1];
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage("Saved")
                .setPositiveButton("OK", new NoOpClickListener())
                .setOnCancelListener(d -> cancelled[0] = true)
                .show();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's dismissal is handled on the main looper, so the looper is idled before the
        // check.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(cancelled[0]);
        assertFalse(activity.isFinishing());
    }
}
