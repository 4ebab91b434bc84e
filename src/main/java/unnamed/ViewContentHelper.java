/*
 * A static pass-through to ViewCompat.performReceiveContent, which routes the payload to the
 * view's receive-content listener or to the view's own handling.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class ViewContentHelper {

    /** Offers content to the view; returns the part it did not consume, or null. */
    public static ContentInfoCompat receiveContent(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }
}
