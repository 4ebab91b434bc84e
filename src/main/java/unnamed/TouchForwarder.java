/*
 * Base for touch forwarding: subclasses implement startForwarding and clearCallbacks, and
 * forwarding starts as false.
 */
package unnamed;

import android.view.View;

/**
 * Forwards the touches of sourceView to another view; forwarding while it does.
 */
public abstract class TouchForwarder {
    public final View sourceView;
    public boolean forwarding;

    public TouchForwarder(View sourceView) {
        this.sourceView = sourceView;
    }

    public abstract boolean startForwarding();

    public abstract void clearCallbacks();
}
