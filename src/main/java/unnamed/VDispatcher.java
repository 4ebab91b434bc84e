/*
 * run sets request.state to 10 before connecting, so if connect() throws, the state stays 10 and
 * the exception goes to whoever runs the step.
 */
package unnamed;

/**
 * A step of a request on its executor (Cronet's fallback request); kind 7 opens its connection.
 */
public final class VDispatcher implements CheckedRunnable {
    public final int kind;
    public final HttpRequestWrapper request;

    public VDispatcher(int kind, HttpRequestWrapper request) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public void run() throws Exception {
        request.state = 10;
        request.connection.connect();
    }
}
