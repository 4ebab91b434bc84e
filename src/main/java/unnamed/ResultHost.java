/*
 * Base for receivers of result Bundles, tied for life to the Handler given at construction.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;

/** Takes result bundles on its own handler. */
public abstract class ResultHost {
    public final Handler handler;

    protected ResultHost(Handler handler) {
        this.handler = handler;
    }

    public abstract void onResult(Bundle result);
}
