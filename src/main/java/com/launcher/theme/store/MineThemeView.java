/*
 * Keeps the downloaded themes and the applied theme's package. updateThemes swaps the list's
 * contents, then asks for a new layout and a redraw.
 */
package com.launcher.theme.store;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import java.util.ArrayList;

/** The themes the user has downloaded. */
public class MineThemeView extends FrameLayout {
    public final ArrayList mThemeDataList = new ArrayList();
    /** The package of the theme in use. */
    public String appliedTheme;

    public MineThemeView(Context context) {
        super(context);
    }

    /** Whether the theme of packageName is the one in use. */
    public boolean checkIsApply(String packageName) {
        // TextUtils.equals counts two nulls as equal, so a null package matches while appliedTheme
        // is unset.
        return TextUtils.equals(packageName, appliedTheme);
    }

    /** Shows these themes in place of the ones before. */
    public static void updateThemes(MineThemeView view, ArrayList themes) {
        // Locking on the final list makes the clear and the addAll take effect together for anyone
        // else locking on it.
        synchronized (view.mThemeDataList) {
            view.mThemeDataList.clear();
            view.mThemeDataList.addAll(themes);
        }
        view.refresh();
    }

    /** Lays the theme list out again. */
    public void refresh() {
        requestLayout();
        invalidate();
    }
}
