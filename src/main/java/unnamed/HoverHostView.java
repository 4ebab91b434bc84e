/*
 * A View with a pending hover-exit flag and a saved exit event; handleHoverExit sends the given
 * event through the view's own onHoverEvent.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/** A view that defers its ACTION_HOVER_EXIT until it knows no hover enter follows. */
public class HoverHostView extends View {
    public boolean hoverExitPending;
    public MotionEvent hoverExitEvent;

    public HoverHostView(Context context) {
        super(context);
    }

    public void handleHoverExit(MotionEvent event) {
        onHoverEvent(event);
    }
}
