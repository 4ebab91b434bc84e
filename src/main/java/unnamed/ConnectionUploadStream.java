/*
 * Pulls the next piece of an upload body from a provider for a request's HttpURLConnection and
 * turns any provider failure into a failed request; the request's executor goes to the base.
 */
package unnamed;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.channels.WritableByteChannel;

/**
 * Writes the upload body into the request's connection.
 */
public final class ConnectionUploadStream extends UploadStream {
    public final HttpRequestWrapper request;
    public final HttpURLConnection connection;
    public final CheckedRunnable provider;
    public OutputStream outputStream;
    public WritableByteChannel channel;

    public ConnectionUploadStream(HttpRequestWrapper request, HttpURLConnection connection, CheckedRunnable provider) {
        super(request.executor);
        this.request = request;
        this.connection = connection;
        this.provider = provider;
    }

    @Override
    public final void readFromProvider() {
        // Counted before the provider runs, so a read that throws is counted too.
        readCount.incrementAndGet();
        try {
            provider.run();
        } catch (Exception e) {
            // The exception is wrapped rather than rethrown, so the caller of readFromProvider
            // never sees it.
            request.failWithException(new RequestCallbackException("Exception received from UploadDataProvider", e));
        }
    }
}
