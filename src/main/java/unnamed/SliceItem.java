/*
 * fireAction sends the stored pending intent with request code 0 and with no completion callback
 * or handler. It throws CanceledException if the intent was cancelled, and action must be
 * non-null.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * A slice item that holds an action (androidx.slice SliceItem).
 */
public final class SliceItem {
    public PendingIntent action;

    /** Sends the action, with intent's extras added when intent is not null. */
    public void fireAction(Context context, Intent intent) throws PendingIntent.CanceledException {
        action.send(context, 0, intent, null, null);
    }
}
