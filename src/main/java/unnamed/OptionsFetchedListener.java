/*
 * Two-outcome callback: a raw options list on success, a Throwable on failure.
 */
package unnamed;

import java.util.List;

/** Receives the options a picker section loaded, or the error that stopped the load. */
public interface OptionsFetchedListener {
    void setOptions(List options);

    void onError(Throwable error);
}
