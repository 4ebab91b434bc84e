/*
 * A single shared holder of the provider's feature names and a start-up entry point. Start-up
 * loads the provider through WebViewStartup, then reports success to the callback.
 */
package unnamed;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpConfig;
import androidx.webkit.WebViewStartUpResult;

import java.util.HashSet;
import java.util.Set;

/**
 * The WebView provider's support-library side: the features it reports and its start-up.
 */
public final class WebViewProviderHolder {
    public static final WebViewProviderHolder INSTANCE = new WebViewProviderHolder();

    // Filled by the provider's glue; empty when the provider has none.
    public final Set<String> features = new HashSet<>();

    public final void startUp(WebViewStartUpConfig config, WebViewCompat.WebViewStartUpCallback callback) {
        // Runs before the callback, so success is reported only after the provider was loaded;
        // later calls skip the loading.
        WebViewStartup.ensureInitialized();
        // Always reports success, on the calling thread, before startUp returns.
        callback.onSuccess(new WebViewStartUpResult());
    }
}
