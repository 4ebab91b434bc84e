/*
 * Runnable that switches on kind: kind 1 reads once from the request's response channel into the
 * buffer and stores the count, and other kinds do nothing.
 */
package unnamed;

import java.io.IOException;

/** A request's step on its executor: kind 1 reads the response into the buffer. */
public final class RequestTask implements Runnable {
    public final HttpRequestWrapper request;
    public final ReadBuffer buffer;
    public final int kind;

    public RequestTask(HttpRequestWrapper request, ReadBuffer buffer, int kind) {
        this.request = request;
        this.buffer = buffer;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            try {
                // With no channel the count is set to -1 without reading; otherwise it is what
                // read returns.
                buffer.bytesRead = request.responseChannel == null ? -1 : request.responseChannel.read(buffer.data);
            } catch (IOException e) {
                // On failure the request is failed with the wrapped cause, and bytesRead keeps its
                // old value.
                request.failWithException(new RequestCallbackException("Exception reading the response", e));
            }
        }
    }
}
