/*
 * A mutable list row that pairs an app's component name with a selected flag, which callers change
 * directly.
 */
package unnamed;

import android.content.ComponentName;

/** An app in a selection list, and whether it is selected. */
public final class SelectableApp {
    public ComponentName componentName;
    public boolean selected;
}
