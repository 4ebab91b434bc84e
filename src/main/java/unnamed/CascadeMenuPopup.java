/*
 * State only, with no methods of its own.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * AppCompat's CascadingMenuPopup: the menus it shows (CascadeMenuInfo, in opening order) and the
 * handler of its submenu hovers.
 */
public final class CascadeMenuPopup {
    /**
     * Bound to the main looper, so work posted here runs on the UI thread whichever thread posts
     * it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList showingMenus = new ArrayList();
}
