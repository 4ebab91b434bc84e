/*
 * Holds an executor and the selected theme option. runStep hands a step to whichever executor it
 * is passed, not to the stored one.
 */
package com.android.customization.model.color;

import java.util.concurrent.Executor;

import unnamed.ThemeOption;

/**
 * The colour section controller: runs its option steps on its executor.
 */
public final class ColorSectionController {
    public Executor executor;
    public ThemeOption selected;

    public final void runStep(Executor executor, Runnable step) {
        executor.execute(step);
    }
}
