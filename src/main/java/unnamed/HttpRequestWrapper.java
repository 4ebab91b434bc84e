/*
 * Runs a UrlRequest over HttpURLConnection and uses an AtomicInteger status to decide which steps
 * may happen. start moves 0 to 1 and opens a connection to the last url in urlChain,
 * runOnStateChange guards the other steps with compare-and-set, and failWithException ends the
 * request only once. A task the executor rejects, or an exception thrown by a callback method,
 * becomes a failure of the request, which is reported through callbackHolder.
 */
package unnamed;

import android.util.Log;

import java.net.HttpURLConnection;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.net.CronetException;
import org.chromium.net.UrlRequest;

/**
 * A url request run over HttpURLConnection. status: 0 not started, 1 started, 2 redirect received,
 * 4 awaiting read.
 */
public final class HttpRequestWrapper extends UrlRequest {
    /**
     * Changed only by compare-and-set, so when threads race on the same transition, only one of
     * them wins it.
     */
    public final AtomicInteger status = new AtomicInteger();
    /**
     * start reads the last entry of this list, so the list must hold at least one url before start
     * is called.
     */
    public final ArrayList<String> urlChain = new ArrayList<>();
    public final Executor executor;
    public UrlRequestCallbackHolder callbackHolder;
    public HttpURLConnection connection;
    /** A connection opened ahead, which becomes the connection when the request opens it. */
    public HttpURLConnection pendingConnection;
    public RedirectInfo responseInfo;
    public ReadableByteChannel responseChannel;
    public String currentUrl;
    public boolean responseReceived;
    public RequestEngine engine;
    /** The connection step, as Cronet numbers it: 10 connecting, 12 sending the request. */
    public volatile int state;

    public HttpRequestWrapper(Executor executor) {
        this.executor = executor;
    }

    /** Moves status from expected to next and then runs task; does nothing in any other status. */
    public void runOnStateChange(int expected, int next, Runnable task) {
        // The check and the move are one atomic step, so task runs at most once for each
        // transition, even with concurrent callers.
        if (status.compareAndSet(expected, next)) {
            task.run();
        }
    }

    /**
     * Ends the request with that error (status 6) unless it has ended already (6 error, 7 complete,
     * 8 canceled); the callback is told on its executor.
     */
    public void failWithException(CronetException error) {
        int old;
        // The loop tries again if the status changed between get and compareAndSet, so only one
        // caller moves the status to 6 and then disconnects and reports; later or concurrent
        // callers return at once.
        do {
            old = status.get();
            if (old == 6 || old == 7 || old == 8) {
                return;
            }
        } while (!status.compareAndSet(old, 6));
        // connection is still null if the failure comes before start has opened it.
        if (connection != null) {
            connection.disconnect();
        }
        // onFailed gets null in place of response info.
        callbackHolder.post(() -> callbackHolder.callback.onFailed(this, null, error), "onFailed");
    }

    /** A callback method threw: the request fails with that exception. */
    public static void onCallbackException(HttpRequestWrapper request, String method, Exception e) {
        Log.e("HttpRequestWrapper", "Exception in " + method + " method", e);
        request.failWithException(new RequestCallbackException("Exception received from UrlRequest.Callback", e));
    }

    /** Starts the request (status 0 to 1) by opening a connection to its current url. */
    public static void start(HttpRequestWrapper request) throws java.io.IOException {
        // A second start, or a start after a failure, finds the status is not 0, so it leaves the
        // status as it is and opens nothing.
        if (request.status.compareAndSet(0, 1)) {
            request.state = 10;
            String url = request.urlChain.get(request.urlChain.size() - 1);
            // openConnection only creates the connection object; the network connection is made
            // later.
            request.connection = (HttpURLConnection) new java.net.URL(url).openConnection();
        }
    }

    /** Runs task on the request's executor; a refused task fails the request. */
    public void runTask(Runnable task, String name) {
        try {
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            // A refused task, for example from an executor that has shut down, fails the request
            // instead of throwing to the caller.
            failWithException(new RequestCallbackException("Exception posting task " + name, e));
        }
    }

    public void markResponseReceived() {
        responseReceived = true;
    }
}
