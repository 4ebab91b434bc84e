/*
 * Stands in for a queued step of the ironSource SDK (R8 name com.ironsource.z), which no registry serves; listed in
 * the README. With no SDK no ad work is queued, so the step it runs has nothing to do.
 */
package com.ironsource;

public class z {
    public static void j(z step) {
    }

    public static void h(z step) {
    }
}
