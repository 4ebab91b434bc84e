/*
 * Stands in for androidx.webkit's WebViewCompat (webkit 1.14, which the registry doesn't serve):
 * the WebView start-up callback.
 */
package androidx.webkit;

public final class WebViewCompat {
    public interface WebViewStartUpCallback {
        void onSuccess(WebViewStartUpResult result);
    }
}
