/*
 * State only: the context, views and rects that the insets listener reads and writes, all null or
 * false until assigned.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * AppCompat's AppCompatDelegateImpl: the state its window insets listener works on.
 */
public final class CompatDelegate {
    public Context context;
    public View actionModeView;
    public Rect insetsRect;
    public Rect localInsetsRect;
    public ViewGroup subDecor;
    public View statusGuard;
    public boolean overlayActionMode;
}
