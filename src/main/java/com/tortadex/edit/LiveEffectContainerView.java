/*
 * A frame layout that holds the callback its effect lists apply effects to; EditActivity sets it
 * to the editor's EffectContainerView.
 */
package com.tortadex.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.EffectCallback;

/**
 * The editor's panel of live-effect lists; its lists apply effects to effectCallback.
 */
public class LiveEffectContainerView extends FrameLayout {
    /**
     * Null until set; EditActivity sets it right after finding both views in onCreate.
     */
    public EffectCallback effectCallback;

    public LiveEffectContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
