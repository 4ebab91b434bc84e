/*
 * The two outcomes of one fetch: the list of options on success, the throwable otherwise.
 */
package unnamed;

import java.util.List;

/**
 * Receives the theme's colour options once they are fetched, or the error.
 */
public interface ColorOptionsCallback {
    void loadColorOptions(List options);

    void onError(Throwable error);
}
