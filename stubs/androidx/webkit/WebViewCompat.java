/*
 * Stands in for androidx.webkit's WebViewCompat (webkit 1.14, which the registry doesn't serve):
 * its empty-Uri constant (R8 name "a") and the WebView start-up callback.
 */
package androidx.webkit;

import android.net.Uri;

public final class WebViewCompat {
    public static final Uri a = Uri.parse("");

    public interface WebViewStartUpCallback {
        void onSuccess(WebViewStartUpResult result);
    }
}
