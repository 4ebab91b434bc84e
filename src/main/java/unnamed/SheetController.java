/*
 * update stores the expanded flag and mirrors it into the view's activated state, so view must be
 * set first. suppressed is not read here.
 */
package unnamed;

import android.view.View;

/**
 * Keeps a bottom sheet's view in step with the sheet's state.
 */
public final class SheetController {
    public boolean suppressed;
    public View view;
    public boolean expanded;

    public final void update(boolean expanded) {
        this.expanded = expanded;
        view.setActivated(expanded);
    }
}
