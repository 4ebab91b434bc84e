/*
 * A view that keeps an int state and a pending task. setState stores the state and asks the view
 * to recompute its drawable state.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * A view with a numbered state that a click toggles (ClickHandler2 9).
 */
public class StatefulView extends View {
    public int state;
    public Runnable pendingTask;

    public StatefulView(Context context) {
        super(context);
    }

    // Overridden here so the dispatchers of this package may call it (RunnableDispatcher 8).
    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
    }

    public void setState(int state) {
        this.state = state;
        // refreshDrawableState makes the framework call drawableStateChanged, so the view's
        // drawables pick up the new state.
        refreshDrawableState();
    }
}
