/*
 * Stands in for androidx.webkit's WebViewCompat (webkit 1.14, which the registry doesn't serve):
 * its empty-Uri constant and the WebView start-up callback.
 */
package androidx.webkit;

import android.net.Uri;

public final class WebViewCompat {
    public static final Uri EMPTY_URI = Uri.parse("");

    public interface WebViewStartUpCallback {
        void onSuccess(WebViewStartUpResult result);
    }
}
