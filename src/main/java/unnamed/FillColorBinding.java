/*
 * Holds the single view that FillColorFragment creates and shows.
 */
package unnamed;

import android.view.View;

/** The fill colour page's view of the fill colour. */
public final class FillColorBinding {
    public final View colorView;

    public FillColorBinding(View colorView) {
        this.colorView = colorView;
    }
}
