/*
 * onLoaded gets the downloaded list as JSON text; onFailed gets no details.
 */
package unnamed;

/**
 * Told when the icon pack list was downloaded, or that it could not be.
 */
public interface IconPackCallback {
    void onLoaded(String json);

    void onFailed();
}
