/*
 * One method: it takes the view to act on and returns a boolean outcome.
 */
package unnamed;

import android.view.View;

/**
 * A command run on a view, such as the drag handle's expand or collapse.
 */
public interface ViewCommand {
    boolean handleDragTouch(View view);
}
