/*
 * Wraps a Cronet status listener and passes each status value unchanged to the wrapped delegate.
 */
package unnamed;

import org.chromium.net.UrlRequest;

public final class StatusListenerDelegate extends UrlRequest.StatusListener {
    public final UrlRequest.StatusListener delegate;

    public StatusListenerDelegate(UrlRequest.StatusListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onStatus(int status) {
        this.delegate.onStatus(status);
    }
}
