/*
 * A plain view whose refreshState asks the system to recompute its drawable state, so drawables
 * that depend on state update.
 */
package com.material.widget;

import android.content.Context;
import android.view.View;

/**
 * A floating action button whose look follows its drawable state.
 */
public class FloatingActionButton extends View {
    public FloatingActionButton(Context context) {
        super(context);
    }

    public void refreshState() {
        refreshDrawableState();
    }
}
