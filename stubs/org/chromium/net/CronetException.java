/*
 * Stands in for Cronet's CronetException (org.chromium.net, cronet-api), which the registry
 * doesn't serve: the failure a request reports to its callback.
 */
package org.chromium.net;

import java.io.IOException;

public abstract class CronetException extends IOException {
    protected CronetException(String message, Throwable cause) {
        super(message, cause);
    }
}
