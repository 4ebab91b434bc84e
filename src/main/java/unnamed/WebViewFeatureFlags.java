/*
 * Names a WebView feature and checks it against the set kept by the shared provider holder.
 */
package unnamed;

/**
 * A WebView feature that the installed provider may support.
 */
public final class WebViewFeatureFlags {
    public static final WebViewFeatureFlags ASYNC_STARTUP = new WebViewFeatureFlags("ASYNC_WEBVIEW_STARTUP");

    public final String name;

    public WebViewFeatureFlags(String name) {
        this.name = name;
    }

    public final boolean isSupported() {
        // Looks up the name in the holder's feature set; it is false for every feature while that
        // set is empty.
        return WebViewProviderHolder.INSTANCE.features.contains(name);
    }
}
