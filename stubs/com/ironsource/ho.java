/*
 * Stands in for an ad-unit factory of the ironSource SDK (R8 name com.ironsource.ho), which no
 * registry serves; listed in the README. With no SDK the unit it makes loads nothing.
 */
package com.ironsource;

public class ho {
    public static z m(ho factory, a0 request, g0 settings) {
        return new z();
    }
}
