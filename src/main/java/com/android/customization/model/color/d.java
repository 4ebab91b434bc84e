package com.android.customization.model.color;

import java.util.concurrent.Executor;

import unnamed.ThemeOption;

/**
 * The colour section controller: runs its option steps on its executor {@code o}.
 */
public final class d {
    public Executor o;
    public ThemeOption selected;

    public final void f(Executor executor, Runnable step) {
        executor.execute(step);
    }
}
