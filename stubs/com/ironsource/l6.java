/*
 * Stands in for an ad-unit factory of the ironSource SDK (R8 name com.ironsource.l6), which no
 * registry serves; listed in the README. With no SDK the unit it makes loads nothing.
 */
package com.ironsource;

public class l6 {
    public static z m(l6 factory, a0 request, g0 settings) {
        return new z();
    }
}
