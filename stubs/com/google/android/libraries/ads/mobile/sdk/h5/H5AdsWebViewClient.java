/*
 * Stands in for the Google Mobile Ads next-gen SDK's H5AdsWebViewClient, which no registry serves;
 * listed in the README. It keeps the web view (R8 name a) that H5 ad events are sent to.
 */
package com.google.android.libraries.ads.mobile.sdk.h5;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class H5AdsWebViewClient extends WebViewClient {
    public final WebView a;

    public H5AdsWebViewClient(WebView webView) {
        this.a = webView;
    }
}
