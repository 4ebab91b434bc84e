/*
 * A plain View subclass with only the context constructor; it draws nothing of its own.
 */
package com.example.search.view;

import android.content.Context;
import android.view.View;

/**
 * The search screen's ripple view; its drawing is not part of this build.
 */
public class RippleView extends View {
    public RippleView(Context context) {
        super(context);
    }
}
