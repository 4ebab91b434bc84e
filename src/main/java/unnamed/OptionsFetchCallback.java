/*
 * Wraps another listener and forwards loaded options to it unchanged.
 */
package unnamed;

import java.util.List;

/** Passes a pack's fetched options on; a failed fetch falls back to the default options. */
public final class OptionsFetchCallback implements OptionsFetchedListener {
    public final IconPackManager manager;
    public final OptionsFetchedListener callback;

    public OptionsFetchCallback(IconPackManager manager, OptionsFetchedListener callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void setOptions(List options) {
        callback.setOptions(options);
    }

    @Override
    public void onError(Throwable error) {
        // The error is dropped; the manager is asked to load the defaults into the same callback,
        // so the callback's onError is never reached from here.
        manager.loadDefaultOptions(callback);
    }
}
