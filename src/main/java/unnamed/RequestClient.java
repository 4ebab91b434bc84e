/*
 * Queues an untyped request together with a DynamicDelegate callback.
 */
package unnamed;

/** Sends a request; the callback hears when it succeeded. */
public interface RequestClient {
    void enqueue(Object request, DynamicDelegate callback);
}
