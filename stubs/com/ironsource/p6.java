/*
 * Stands in for a queued step of the ironSource SDK (R8 name com.ironsource.p6), which no registry serves; listed in
 * the README. With no SDK no ad work is queued, so the step it runs has nothing to do.
 */
package com.ironsource;

public class p6 {
    public static void e(p6 step) {
    }

    public static void f(p6 step) {
    }
}
