/*
 * A runnable that passes the enabled flag to a consumer held by source's delegate.
 */
package unnamed;

import androidx.core.util.Consumer;

/**
 * Hands the theme setting's enabled state to the callback of the binder that asked: kind 0 a
 * panel, 2 a card.
 */
public final class StateUpdateRunnable implements Runnable {
    public final DynamicDelegate source;
    public final boolean enabled;
    public final int kind;

    public StateUpdateRunnable(DynamicDelegate source, boolean enabled, int kind) {
        this.source = source;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 0 reads a PanelBinder's callback and any other kind reads a CardBinder's. The
        // delegate must be that type, or the cast throws ClassCastException.
        Object callback = kind == 0 ? ((PanelBinder) source.delegate).callback : ((CardBinder) source.delegate).callback;
        ((Consumer) callback).accept(enabled);
    }
}
