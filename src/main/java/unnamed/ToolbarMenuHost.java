/*
 * Two mutable fields, both null until assigned, with no behaviour of their own.
 */
package unnamed;

import android.view.Window;

import androidx.appcompat.widget.DecorToolbar;

/**
 * AppCompat's ToolbarActionBar, as its menu callback reads it: the toolbar and the window callback
 * that hears of the action bar's menus.
 */
public final class ToolbarMenuHost {
    public DecorToolbar decorToolbar;
    public Window.Callback windowCallback;
}
