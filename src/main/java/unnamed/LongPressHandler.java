/*
 * The view is fixed at construction; handled starts false and is set from outside.
 */
package unnamed;

import android.view.View;

/**
 * A pending long press on view; handled once it fired.
 */
public final class LongPressHandler {
    public final View view;
    public boolean handled;

    public LongPressHandler(View view) {
        this.view = view;
    }
}
