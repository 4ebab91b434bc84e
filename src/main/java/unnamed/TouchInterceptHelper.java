/*
 * Keeps a final reference to the view whose ancestors it acts on, with no logic of its own.
 */
package unnamed;

import android.view.View;

/**
 * Keeps the ancestors of a view from taking its touch stream (RatingRunnable 10).
 */
public final class TouchInterceptHelper {
    public final View view;

    public TouchInterceptHelper(View view) {
        this.view = view;
    }
}
