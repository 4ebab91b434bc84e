/*
 * Exercises three callback targets reached through dispatch objects. First, the glossy panel's
 * seek bars update its Glossy. Second, a settings toggle writes semantics entries whose action
 * flips the toggle. Third, an HTTP request wrapper reads a fake HttpURLConnection response and
 * hands it to a UrlRequest.Callback through TargetDispatchRunnable kind 8. The network tests share
 * startedRequest, which runs the wrapper's tasks inline and collects callback deliveries in a
 * list. That lets each test check state before and after running the posted step.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.SeekBar;

import androidx.fragment.app.FragmentActivity;

import com.iconlib.edit.studio.bean.Glossy;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.chromium.net.CronetException;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {

    /** Kind 6: the glossy panel's seek bars set the glossy's angle, radius and opacity. */
    @Test
    public void theGlossySeekBarsSetAngleRadiusAndOpacity() {
        // The activity is set up and the fragment committed immediately, so its views and binding
        // exist before the seek bars are moved.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GlossyConfigFragment fragment = new GlossyConfigFragment();
        // The Glossy is set before the fragment is added, so the seek bars edit this instance,
        // which getGlossy() then returns.
        fragment.glossy = new Glossy();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // Expected results: angle 90 becomes -90, radius 150 becomes 0.5, and opacity 40 stays 40.
        userMoves(fragment.getBinding().angleSeekbar, 90);
        userMoves(fragment.getBinding().radiusSeekbar, 150);
        userMoves(fragment.getBinding().opacitySeekbar, 40);

        assertEquals(-90f, fragment.getGlossy().getAngle(), 0f);
        assertEquals(0.5f, fragment.getGlossy().getRadius(), 0f);
        assertEquals(40f, fragment.getGlossy().getOpacity(), 0f);
    }

    /**
     * Calls the seek bar's registered listener directly with fromUser true, as a drag would,
     * without going through setProgress.
     */
    private static void userMoves(ConfigSeekBar bar, int progress) {
        SeekBar seekBar = bar.getBinding().seekBar;
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, progress, true);
    }

    /** Kind 17: the settings toggle's semantics action sets the toggle's state. */
    @Test
    public void theToggleActionGoesUnderItsKeyAndSetsTheState() {
        ComposeSettingsToggle toggle = new ComposeSettingsToggle();
        toggle.prefs = new ToggleState();
        toggle.prefs.checked = true;
        toggle.enabled = true;
        SemanticsReceiver receiver = new SemanticsReceiver();

        toggle.writeSetting(receiver);

        // The flag entry mirrors checked. An enabled toggle writes its action under enabledAction
        // only.
        assertEquals(Boolean.TRUE, receiver.values.get(SemanticsKeys.flag));
        assertFalse(receiver.values.containsKey(SemanticsKeys.disabledAction));
        ActionPair action = (ActionPair) receiver.values.get(SemanticsKeys.enabledAction);
        // action.value reads the state when invoked. onComplete flips checked from true to false,
        // and the value then reports false rather than the state captured by writeSetting.
        assertEquals(Boolean.TRUE, action.value.invoke());
        action.action.onComplete();
        assertFalse(toggle.prefs.checked);
        assertEquals(Boolean.FALSE, action.value.invoke());

        // Once disabled, the toggle writes its action under disabledAction instead.
        toggle.enabled = false;
        SemanticsReceiver disabled = new SemanticsReceiver();
        toggle.writeSetting(disabled);
        assertFalse(disabled.values.containsKey(SemanticsKeys.enabledAction));
        assertTrue(disabled.values.get(SemanticsKeys.disabledAction) instanceof ActionPair);
    }

    /** Kind 21, queued by TargetDispatchRunnable 8: the response's headers reach the callback. */
    @Test
    public void theQueuedRequestReadsTheResponseAndStartsItForTheCallback() throws Exception {
        RecordingCallback callback = new RecordingCallback();
        List<Runnable> posted = new ArrayList<>();
        HttpRequestWrapper request = startedRequest(callback, posted, new FakeConnection(200, "OK", "hello",
                "Content-Type", "text/plain", "X-Android-Selected-Transport", "h2", "X-Android-Received-Millis", "1"));

        // run() executes on the test thread and reads the response synchronously, while the
        // callback notification is only added to the posted list.
        new TargetDispatchRunnable(8, request).run();

        RedirectInfo info = request.responseInfo;
        assertEquals(200, info.httpStatusCode);
        assertEquals("OK", info.httpStatusText);
        // The protocol comes from the X-Android-Selected-Transport header. Header names are
        // lowercased, so Content-Type becomes content-type, and both X-Android headers are left
        // out of the map.
        assertEquals("h2", info.negotiatedProtocol);
        assertEquals(Arrays.asList("http://example.test/a"), info.urlChain);
        assertEquals(Arrays.asList("text/plain"), info.headers.getAsMap().get("content-type"));
        assertFalse(info.headers.getAsMap().containsKey("X-Android-Received-Millis"));
        assertFalse(info.headers.getAsMap().containsKey("X-Android-Selected-Transport"));
        assertEquals("hello", read(request));
        // Nothing has reached the callback yet, because its notification waits in the posted list.
        assertNull(callback.started);

        // Running the single posted task delivers the same info object and moves the status from 1
        // to 4.
        assertEquals(1, posted.size());
        posted.get(0).run();
        assertSame(info, callback.started);
        assertEquals(4, request.status.get());
    }

    /** A 3xx with a location hands over to the redirect; a 4xx body comes from the error stream. */
    @Test
    public void aRedirectGoesToItsLocationAndAnErrorResponseReadsTheErrorStream() throws Exception {
        RecordingCallback callback = new RecordingCallback();
        List<Runnable> posted = new ArrayList<>();
        HttpRequestWrapper redirected = startedRequest(callback, posted, new FakeConnection(302, "Found", "",
                "Location", "http://example.test/b"));
        // A 302 with a Location header produces no responseInfo and sets status 2. Its posted task
        // calls onRedirectReceived with the new URL and info carrying 302.
        new TargetDispatchRunnable(8, redirected).run();
        assertNull(redirected.responseInfo);
        assertEquals(2, redirected.status.get());
        posted.remove(0).run();
        assertEquals("http://example.test/b", callback.redirectUrl);
        assertEquals(302, ((RedirectInfo) callback.redirectInfo).httpStatusCode);

        // The same callback and list are reused. posted was emptied by remove(0), so a leftover
        // task cannot run by mistake.
        HttpRequestWrapper failed = startedRequest(callback, posted, new FakeConnection(404, "Not Found", "missing"));
        new TargetDispatchRunnable(8, failed).run();
        assertEquals(404, failed.responseInfo.httpStatusCode);
        // The body comes from getErrorStream, which FakeConnection returns only for codes of 400
        // and up.
        assertEquals("missing", read(failed));
    }

    private static HttpRequestWrapper startedRequest(UrlRequest.Callback callback, List<Runnable> posted, FakeConnection connection) {
        // Runnable::run executes the wrapper's tasks inline on the calling thread, so each
        // dispatch finishes before run() returns.
        HttpRequestWrapper request = new HttpRequestWrapper(Runnable::run);
        // Callback deliveries are added to the posted list instead of running, which lets the
        // tests choose when they happen.
        request.callbackHolder = new UrlRequestCallbackHolder(request, callback, posted::add);
        request.connection = connection;
        request.urlChain.add("http://example.test/a");
        // The status starts at 1. The tests expect 2 after a redirect and 4 once the response
        // start is delivered.
        request.status.set(1);
        return request;
    }

    /**
     * A single read into 64 bytes is enough for the short bodies used here, and position marks how
     * many bytes arrived.
     */
    private static String read(HttpRequestWrapper request) throws Exception {
        ByteBuffer buffer = ByteBuffer.allocate(64);
        request.responseChannel.read(buffer);
        return new String(buffer.array(), 0, buffer.position(), StandardCharsets.UTF_8);
    }

    /**
     * Keeps the last arguments of the redirect and response-start callbacks. Failures are ignored.
     */
    private static final class RecordingCallback extends UrlRequest.Callback {
        UrlResponseInfo started;
        UrlResponseInfo redirectInfo;
        String redirectUrl;

        @Override
        public void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String newLocationUrl) {
            redirectInfo = info;
            redirectUrl = newLocationUrl;
        }

        @Override
        public void onResponseStarted(UrlRequest request, UrlResponseInfo info) {
            started = info;
        }

        @Override
        public void onFailed(UrlRequest request, UrlResponseInfo info, CronetException error) {
        }
    }

    /** A connection that answers with a fixed status, headers (name, value, ...) and body. */
    private static final class FakeConnection extends HttpURLConnection {
        private final String message;
        private final String body;
        private final String[] headers;

        /**
         * The headers arrive as a flat list of name, value, name, value, and the inherited
         * responseCode field is set directly.
         */
        FakeConnection(int code, String message, String body, String... headers) throws Exception {
            super(new URL("http://example.test/a"));
            this.responseCode = code;
            this.message = message;
            this.body = body;
            this.headers = headers;
        }

        @Override
        public String getHeaderFieldKey(int n) {
            // Pair n sits at index 2n. With two pairs, n = 2 gives 4, which is not below 4, so the
            // method returns null, which ends a header loop.
            return 2 * n < headers.length ? headers[2 * n] : null;
        }

        @Override
        public String getHeaderField(int n) {
            return 2 * n < headers.length ? headers[2 * n + 1] : null;
        }

        @Override
        public int getResponseCode() {
            return responseCode;
        }

        @Override
        public String getResponseMessage() {
            return message;
        }

        @Override
        public InputStream getInputStream() {
            return new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public InputStream getErrorStream() {
            // The error stream is the body for codes of 400 and up and null otherwise, so a 2xx or
            // 3xx is read only from getInputStream.
            return responseCode >= 400 ? getInputStream() : null;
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
    }
}
