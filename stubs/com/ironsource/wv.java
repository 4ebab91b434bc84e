/*
 * Stands in for a queued step of the ironSource SDK (R8 name com.ironsource.wv), which no registry serves; listed in
 * the README. With no SDK no ad work is queued, so the step it runs has nothing to do.
 */
package com.ironsource;

public final class wv {
    public static void h(oi step) {
    }
}
