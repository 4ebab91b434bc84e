/*
 * Callback pair through which a failed load or apply passes on its throwable.
 */
package unnamed;

/**
 * Told when loading or applying fails.
 */
public interface FailureListener {
    void onError(Throwable error);

    void onFail(Throwable error);
}
