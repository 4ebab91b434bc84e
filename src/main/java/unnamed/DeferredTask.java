/*
 * A Runnable that carries a kind, a host and a bundle.
 */
package unnamed;

import android.os.Bundle;

/** Posted to a result host's handler: kind 12 hands it the result bundle there. */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final ResultHost host;
    public final Bundle bundle;

    public DeferredTask(int kind, ResultHost host, Bundle bundle) {
        this.kind = kind;
        this.host = host;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        // Any other kind makes run do nothing; the bundle is passed on as it is, null included.
        if (kind == 12) {
            host.onResult(bundle);
        }
    }
}
