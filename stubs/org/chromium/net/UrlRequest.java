/*
 * Stands in for Cronet's public API class org.chromium.net.UrlRequest (artifact cronet-api, not in
 * this build); listed in the README. Only the callback methods that the app's copied fallback
 * request calls; the app's own request class does the work.
 */
package org.chromium.net;

public abstract class UrlRequest {

    /** Receives a request's events. */
    public abstract static class Callback {
        public abstract void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String newLocationUrl) throws Exception;

        public abstract void onResponseStarted(UrlRequest request, UrlResponseInfo info) throws Exception;

        /**
         * Empty here, so a subclass may skip it, unlike Cronet, where it is abstract.
         */
        public void onSucceeded(UrlRequest request, UrlResponseInfo info) {
        }

        /**
         * Cronet's abstract onReadCompleted callback is absent here.
         */
        public abstract void onFailed(UrlRequest request, UrlResponseInfo info, CronetException error);

        public void onCanceled(UrlRequest request, UrlResponseInfo info) {
        }
    }

    /** Receives a request's status. */
    public abstract static class StatusListener {
        public abstract void onStatus(int status);
    }
}
