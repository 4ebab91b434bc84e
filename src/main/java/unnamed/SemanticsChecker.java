/*
 * Each call to checkForSemanticsChanges sends a window-content-changed accessibility event from
 * the host view. checkScheduled is neither read nor set by this class.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

/** After layout, tells accessibility services that the host's content may have changed. */
public final class SemanticsChecker {
    public final LayoutOwner view;
    public boolean checkScheduled;

    public SemanticsChecker(LayoutOwner view) {
        this.view = view;
    }

    public void checkForSemanticsChanges() {
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
    }
}
