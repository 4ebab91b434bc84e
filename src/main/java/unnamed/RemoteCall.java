/*
 * Offers only two queries and no way to run or cancel the call.
 */
package unnamed;

/**
 * A remote call: the request it sends, and whether it was cancelled.
 */
public interface RemoteCall {
    RemoteRequest request();

    boolean isCanceled();
}
