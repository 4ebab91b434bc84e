/*
 * A frame layout whose refresh only invalidates it, so the next frame redraws its current children
 * without a new measure or layout.
 */
package com.launcher.sidebar;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The sidebar; its battery item opens the battery usage screen (ClickHandler2 16).
 */
public class SidebarContainerView extends FrameLayout {
    public SidebarContainerView(Context context) {
        super(context);
    }

    /** Shows the sidebar's items again. */
    public void refresh() {
        invalidate();
    }
}
