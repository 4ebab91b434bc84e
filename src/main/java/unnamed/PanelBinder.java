/*
 * Mutable holder tying a panel's request client, request, callback and view together; all start
 * null.
 */
package unnamed;

import android.view.View;

/**
 * Binds a settings panel: sends its apply request through client and, while callback is set,
 * updates rootView once it succeeded.
 */
public final class PanelBinder {
    public RequestClient client;
    public Object request;
    public Object callback;
    public View rootView;
}
