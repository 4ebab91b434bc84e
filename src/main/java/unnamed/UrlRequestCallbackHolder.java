/*
 * post wraps each task so that a thrown Exception goes to HttpRequestWrapper.onCallbackException
 * with the step's name, instead of to the executor's thread. onFinished releases the response
 * channel.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Executor;

import org.chromium.net.UrlRequest;

/** Delivers a request's events to the app's callback on the callback's executor. */
public final class UrlRequestCallbackHolder {
    public final HttpRequestWrapper request;
    public final UrlRequest.Callback callback;
    public final Executor executor;

    public UrlRequestCallbackHolder(HttpRequestWrapper request, UrlRequest.Callback callback, Executor executor) {
        this.request = request;
        this.callback = callback;
        this.executor = executor;
    }

    /** The request is over: its response channel is closed. */
    public void onFinished() {
        if (request.responseChannel != null) {
            try {
                request.responseChannel.close();
            } catch (IOException e) {
                // A failed close is only printed, so onFinished never throws.
                e.printStackTrace();
            }
        }
    }

    /** Runs task on the callback's executor; if it throws, the request fails. */
    public void post(CheckedRunnable task, String name) {
        executor.execute(() -> {
            try {
                task.run();
            } catch (Exception e) {
                HttpRequestWrapper.onCallbackException(request, name, e);
            }
        });
    }
}
