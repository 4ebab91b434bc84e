/*
 * Stands in for a queued step of the ironSource SDK (R8 name com.ironsource.t3), which no registry serves; listed in
 * the README. With no SDK no ad work is queued, so the step it runs has nothing to do.
 */
package com.ironsource;

public final class t3 {
    public static void e(uk step) {
    }

    public static void f(uk step) {
    }
}
