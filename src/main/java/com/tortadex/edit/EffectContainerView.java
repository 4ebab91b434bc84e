/*
 * Keeps the editor's effect list in step with the effect lists: each mode maps to the effect
 * applied last from it, and applying a new one first removes the old one from effectItems. The
 * background effect that EditActivity inserts is not tracked by mode, so applyEffect never removes
 * it.
 */
package com.tortadex.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.FrameLayout;

import java.util.ArrayList;

import unnamed.ConfigSource;
import unnamed.EffectCallback;

/**
 * The editor's wallpaper: the effects it is made of (effectItems), one at most from each
 * live-effect list (mode), and the list being edited.
 */
public class EffectContainerView extends FrameLayout implements EffectCallback {
    /**
     * The order here is the order saved; EditActivity inserts the background at index 0, and
     * applyEffect appends.
     */
    public ArrayList<ConfigSource> effectItems = new ArrayList<>();
    public int editMode;
    /**
     * Keyed by mode; a "none" pick is recorded too, so the next pick from that list finds nothing
     * to remove.
     */
    private final SparseArray<ConfigSource> appliedEffects = new SparseArray<>();

    public EffectContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The effect takes the place of the one applied before from the same list; "none" only removes it. */
    public void applyEffect(ConfigSource effect, int mode) {
        // For a mode with nothing applied, get returns null, and remove(null) removes nothing
        // unless the list holds a null; re-applying the same effect removes it and appends it
        // again, moving it to the end.
        effectItems.remove(appliedEffects.get(mode));
        appliedEffects.put(mode, effect);
        // Comparing on the literal's side means a null instance name is simply not "none", so such
        // an effect is added.
        if (!"none".equals(effect.getInstanceName())) {
            effectItems.add(effect);
        }
    }
}
