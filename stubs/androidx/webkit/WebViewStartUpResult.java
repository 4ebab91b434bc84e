/*
 * Stands in for androidx.webkit's WebViewStartUpResult (webkit 1.14, which the registry doesn't
 * serve): what a finished WebView start-up reports.
 */
package androidx.webkit;

public final class WebViewStartUpResult {
}
