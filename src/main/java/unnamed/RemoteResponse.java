/*
 * Immutable response holding one ResponseContent body, fixed at construction.
 */
package unnamed;

/**
 * A call's response; body is null when the server sent none.
 */
public final class RemoteResponse {
    public final ResponseContent body;

    public RemoteResponse(ResponseContent body) {
        this.body = body;
    }
}
