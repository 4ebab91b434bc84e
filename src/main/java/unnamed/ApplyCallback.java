/*
 * Implementers get onSuccess with no data, or onError carrying the exception that stopped the
 * apply.
 */
package unnamed;

/**
 * Told whether applying an icon pack option worked.
 */
public interface ApplyCallback {
    void onSuccess();

    void onError(Exception error);
}
