/*
 * A text view that shows a shortcut's title and redraws when asked, either through the static
 * refreshIcon or after a shortcut's promise state changes.
 */
package com.p.launcher;

import android.content.Context;
import android.widget.TextView;

/** An app icon with its label. */
public class BubbleTextView extends TextView {

    public BubbleTextView(Context context) {
        super(context);
    }

    /** Draws the icon again. */
    public static void refreshIcon(BubbleTextView view) {
        view.invalidate();
    }

    /** Shows the shortcut's title; promiseStateChanged redraws the icon as well. */
    public void applyFromShortcutInfo(ShortcutInfo info, boolean promiseStateChanged) {
        setText(info.title);
        // The extra invalidate runs only when the caller reports a promise-state change.
        if (promiseStateChanged) {
            invalidate();
        }
    }
}
