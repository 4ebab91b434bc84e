/*
 * Covers two delegate paths. In the first, a CallbackDispatcher delivers an HttpRequestWrapper's
 * response headers to a UrlRequest.Callback as onResponseStarted. In the second, a TaskRunnable
 * runs an async WebView start-up on a worker thread and posts the result to the main looper. The
 * request test builds a fake HttpURLConnection and a callback holder with direct executors, so
 * delivery happens while run() executes, and status 1 and then 4 mark the request before and after
 * the report. The provider's feature set is shared across tests, so it is cleared after each one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpConfig;
import androidx.webkit.WebViewStartUpResult;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.chromium.net.CronetException;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaggedDelegateTest {

    /**
     * Filled by onResponseStarted with the request and then its info, two entries per report.
     */
    private final List<Object> started = new ArrayList<>();

    @After
    public void clearProviderFeatures() {
        // Clearing the shared feature set keeps the async start-up flag from leaking into later
        // tests.
        WebViewProviderHolder.INSTANCE.features.clear();
    }

    private HttpRequestWrapper requestWithResponse(int code) throws Exception {
        URL url = new URL("http://example.test/pack");
        // A fake connection with one header and an empty body; connect and disconnect do nothing,
        // so no network is used.
        HttpURLConnection connection = new HttpURLConnection(url) {
            @Override
            public String getHeaderFieldKey(int n) {
                // Index 0 holds the only header, and null at index 1 ends the list for a reader
                // that walks header indexes.
                return n == 0 ? "Content-Type" : null;
            }

            @Override
            public String getHeaderField(int n) {
                return n == 0 ? "text/plain" : null;
            }

            @Override
            public int getResponseCode() {
                return code;
            }

            @Override
            public String getResponseMessage() {
                return "OK";
            }

            @Override
            public InputStream getInputStream() {
                return new ByteArrayInputStream(new byte[0]);
            }

            @Override
            public void connect() {
            }

            @Override
            public void disconnect() {
            }

            @Override
            public boolean usingProxy() {
                return false;
            }
        };
        UrlRequest.Callback callback = new UrlRequest.Callback() {
            @Override
            public void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String newLocationUrl) {
            }

            @Override
            public void onResponseStarted(UrlRequest request, UrlResponseInfo info) {
                started.add(request);
                started.add(info);
            }

            @Override
            public void onFailed(UrlRequest request, UrlResponseInfo info, CronetException error) {
            }

            @Override
            public void onSucceeded(UrlRequest request, UrlResponseInfo info) {
            }
        };
        // Runnable::run executes each task on the calling thread, so all delivery finishes inside
        // the dispatcher's run().
        HttpRequestWrapper request = new HttpRequestWrapper(Runnable::run);
        request.urlChain.add(url.toString());
        request.connection = connection;
        request.callbackHolder = new UrlRequestCallbackHolder(request, callback, Runnable::run);
        // The dispatcher reports the response start only from status 1; the second run below shows
        // that any other status reports nothing.
        request.status.set(1);
        return request;
    }

    /** Tag 8: the headers read by CallbackDispatcher are reported once as onResponseStarted. */
    @Test
    public void responseStartedIsReportedOnceForAStartedRequest() throws Exception {
        HttpRequestWrapper request = requestWithResponse(200);

        new CallbackDispatcher(21, request).run();

        assertEquals(2, started.size());
        assertSame(request, started.get(0));
        // The callback gets the same responseInfo object the wrapper stores, and it holds the
        // fake's 200 code.
        assertSame(request.responseInfo, started.get(1));
        assertEquals(200, request.responseInfo.httpStatusCode);
        // After the report the status moves from 1 to 4.
        assertEquals(4, request.status.get());

        // The request is no longer in status 1, so a second delivery reports nothing.
        new CallbackDispatcher(21, request).run();
        assertEquals(2, started.size());
    }

    /** Tag 21: an async WebView start-up reports its result on the main thread. */
    @Test
    public void asyncStartUpResultReachesTheCallbackOnTheMainLooper() {
        // Turns on the async start-up feature, so the task takes that path.
        WebViewProviderHolder.INSTANCE.features.add("ASYNC_WEBVIEW_STARTUP");
        final List<Object> results = new ArrayList<>();
        WebViewCompat.WebViewStartUpCallback callback = result -> {
            results.add(result);
            results.add(Looper.myLooper());
        };
        // The task runs on its own thread, so its result has to be posted back rather than
        // delivered on this thread.
        Thread worker = new Thread(new TaskRunnable(new WebViewStartUpConfig(false), callback, RuntimeEnvironment.getApplication(), 14));
        worker.start();
        try {
            worker.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // The worker has finished, but the result is still queued on the main looper and not yet
        // delivered.
        assertEquals(0, results.size());

        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, results.size());
        assertEquals(WebViewStartUpResult.class, results.get(0).getClass());
        // The callback ran on the main looper, not on the worker thread.
        assertSame(Looper.getMainLooper(), results.get(1));
    }
}
