/*
 * Runnable that delivers a stored WebView start-up result to its callback. It can be handed to
 * another thread and run there. run ignores tag and always calls onSuccess.
 */
package unnamed;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

/**
 * Tag 1 hands a WebView start-up result to its callback.
 */
public final class TaggedRunnable implements Runnable {
    public final int tag;
    public final Object target;
    public final Object argument;

    public TaggedRunnable(int tag, WebViewCompat.WebViewStartUpCallback callback, WebViewStartUpResult result) {
        this.tag = tag;
        this.target = callback;
        this.argument = result;
    }

    /**
     * The casts match the constructor's parameter types, and both fields are final, so they cannot
     * fail for instances built here.
     */
    @Override
    public final void run() {
        ((WebViewCompat.WebViewStartUpCallback) target).onSuccess((WebViewStartUpResult) argument);
    }
}
