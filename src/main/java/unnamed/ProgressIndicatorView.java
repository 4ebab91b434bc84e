/*
 * A ProgressBar subclass with only the single-context constructor, so it takes the default style
 * and no XML attributes.
 */
package unnamed;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * A progress indicator (material BaseProgressIndicator) whose drawables hide themselves;
 * RatingRunnable 6 is its delayed hide.
 */
public class ProgressIndicatorView extends ProgressBar {

    public ProgressIndicatorView(Context context) {
        super(context);
    }
}
