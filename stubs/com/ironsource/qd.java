/*
 * Stands in for an ad-unit factory of the ironSource SDK (R8 name com.ironsource.qd), which no
 * registry serves; listed in the README. With no SDK the unit it makes loads nothing.
 */
package com.ironsource;

public class qd {
    public static z j(qd factory, a0 request, g0 settings) {
        return new z();
    }
}
