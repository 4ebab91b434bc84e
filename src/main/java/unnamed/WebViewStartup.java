/*
 * Loads the WebView provider at most once per process, with a synchronized flag that guards the
 * single call.
 */
package unnamed;

import android.webkit.WebView;

/**
 * Loads the WebView provider once, before start-up is asked of it.
 */
public final class WebViewStartup {
    private static boolean initialized;

    /**
     * Synchronized, so two threads cannot both run the load.
     */
    public static synchronized void ensureInitialized() {
        if (!initialized) {
            // Only the call matters; the returned package is not kept.
            WebView.getCurrentWebViewPackage();
            initialized = true;
        }
    }
}
