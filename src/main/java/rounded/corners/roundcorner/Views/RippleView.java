/*
 * A bare View; its constructor only passes the context on, and it adds no drawing of its own.
 */
package rounded.corners.roundcorner.Views;

import android.content.Context;
import android.view.View;

/**
 * The rounded-corner overlay's ripple, redrawn on each frame of its animation (RatingRunnable 21).
 */
public class RippleView extends View {

    public RippleView(Context context) {
        super(context);
    }
}
