/*
 * Checks that NetworkHelper.request sends each request to the server named in the network.server
 * system property. It keeps the original URL's path and adds the Bundle's parameters as a query.
 * The result is delivered to a callback, or null on an HTTP error or a failed connection. A local
 * server echoes the request URI as the body, so the callback's value shows exactly what was
 * requested.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NetworkHelperTest {

    private HttpServer server;
    /**
     * Capacity 1 is enough because each request delivers one value, and the helper waits for it
     * before the next request.
     */
    private final BlockingQueue<String> bodies = new ArrayBlockingQueue<>(1);

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String uri = exchange.getRequestURI().toString();
            byte[] body = uri.getBytes(StandardCharsets.UTF_8);
            // Paths that start with /error get status 500. All other paths get 200, and every
            // response body is the request URI.
            exchange.sendResponseHeaders(uri.startsWith("/error") ? 500 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Points NetworkHelper at the local server. The method after each case clears the property
        // again.
        System.setProperty("network.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stop() {
        server.stop(0);
        System.clearProperty("network.server");
    }

    private String request(String url, Bundle params) throws InterruptedException {
        // The null result is stored as the string "null", because a blocking queue does not accept
        // null. The poll gives up after 10 seconds and then returns null.
        NetworkHelper.request(url, params, value -> bodies.add(value == null ? "null" : value));
        return bodies.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void getsTheBodyFromTheSetServerWithTheParametersAsQuery() throws Exception {
        Bundle params = new Bundle();
        params.putString("lang", "en");

        // The host is replaced by the set server, while the path and the query built from the
        // Bundle are kept.
        assertEquals("/wp/guide/parallax.txt?lang=en", request("https://config-server.example/wp/guide/parallax.txt", params));
    }

    @Test
    public void aServerErrorOrNoServerGivesNull() throws Exception {
        assertEquals("null", request("https://config-server.example/error", new Bundle()));
        server.stop(0);
        // With the server stopped, the connection fails and the callback again gets null.
        assertEquals("null", request("https://config-server.example/wp", new Bundle()));
        // The queue is now empty, which shows that each request called back exactly once.
        assertNull(bodies.poll());
    }
}
