/*
 * Lets a deferred call be posted as a Runnable: kind picks what run does with target, and target
 * must be the type that kind casts to.
 */
package unnamed;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

/**
 * Kind 10 tells a WebView start-up callback that start-up has finished.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CallbackRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any kind other than 10 makes run do nothing.
        switch (kind) {
            case 10:
                ((WebViewCompat.WebViewStartUpCallback) target).onSuccess(new WebViewStartUpResult());
                return;
        }
    }
}
