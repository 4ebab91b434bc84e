/*
 * Both methods also receive the call, so one callback can serve several calls.
 */
package unnamed;

/**
 * Told the outcome of a remote call: its response, or the error that ended it.
 */
public interface RemoteCallback {
    void onResponse(RemoteCall call, RemoteResponse response);

    void onFailure(RemoteCall call, Throwable error);
}
