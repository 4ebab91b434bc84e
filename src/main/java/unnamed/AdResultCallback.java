/*
 * The result is an untyped Object, so receivers compare it or cast it.
 */
package unnamed;

/**
 * Hears how an ad load ended, such as AdLogger.TIMEOUT.
 */
public interface AdResultCallback {
    void onComplete(Object result);
}
