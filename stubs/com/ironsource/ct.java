/*
 * Stands in for a queued step of the ironSource SDK (R8 name com.ironsource.ct), which no registry serves; listed in
 * the README. With no SDK no ad work is queued, so the step it runs has nothing to do.
 */
package com.ironsource;

import android.content.Context;

public final class ct {
    public static void g(ts step) {
    }

    public static void e(Context context, vs settings, ts step) {
    }

    public static void f(qt step) {
    }
}
