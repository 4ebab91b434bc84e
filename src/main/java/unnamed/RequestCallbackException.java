/*
 * A CronetException subclass that only passes the message and the underlying cause on to its
 * superclass.
 */
package unnamed;

import org.chromium.net.CronetException;

/**
 * A request failed because a callback or the upload data provider threw.
 */
public final class RequestCallbackException extends CronetException {

    public RequestCallbackException(String message, Throwable cause) {
        super(message, cause);
    }
}
