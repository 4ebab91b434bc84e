/*
 * Two public fields and no behaviour; other code sets and reads both.
 */
package unnamed;

import android.view.View;

/**
 * Binds a settings card: while callback is set, it is told the card's new state on rootView's
 * thread.
 */
public final class CardBinder {
    public Object callback;
    public View rootView;
}
