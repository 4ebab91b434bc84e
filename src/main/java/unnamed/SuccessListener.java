/*
 * A no-argument callback invoked when the operation succeeds.
 */
package unnamed;

/**
 * Told when an operation has succeeded.
 */
public interface SuccessListener {
    void onSuccess();
}
