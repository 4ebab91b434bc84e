/*
 * Immutable request holding only its RequestUrl, fixed at construction.
 */
package unnamed;

public final class RemoteRequest {
    public final RequestUrl url;

    public RemoteRequest(RequestUrl url) {
        this.url = url;
    }
}
