package unnamed;

/**
 * Told the outcome of a remote call: its response, or the error that ended it.
 */
public interface RemoteCallback {
    void writeIconPack(RemoteCall call, RemoteResponse response);

    void onCallFailed(RemoteCall call, Throwable error);
}
