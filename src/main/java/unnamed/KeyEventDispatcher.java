/*
 * The boolean tells the caller whether the key event was handled.
 */
package unnamed;

import android.view.KeyEvent;

/** A window owner that can dispatch a key event the platform's own way (KeyEventDispatcher.Component). */
public interface KeyEventDispatcher {

    boolean superDispatchKeyEvent(KeyEvent event);
}
