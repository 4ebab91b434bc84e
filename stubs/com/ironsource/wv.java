/*
 * Stands in for a queued step of the ironSource SDK (R8 name com.ironsource.wv) and its nested step
 * wv.b, which no registry serves; listed in the README. With no SDK no ad work is queued, so the
 * steps they run have nothing to do.
 */
package com.ironsource;

public final class wv {
    public static void h(oi step) {
    }

    public static class b {
        public static void b(b step) {
        }
    }
}
