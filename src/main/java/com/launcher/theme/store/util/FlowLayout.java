/*
 * A subclass of the Material components' internal flow layout that adds only the XML-inflation
 * constructor, so layouts can name it.
 */
package com.launcher.theme.store.util;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Lays its children out in rows, starting a new row when one is full.
 */
public class FlowLayout extends com.google.android.material.internal.FlowLayout {
    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
