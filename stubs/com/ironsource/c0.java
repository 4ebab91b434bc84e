/*
 * Stands in for an ad-unit factory of the ironSource SDK (R8 name com.ironsource.c0), which no
 * registry serves; listed in the README.
 */
package com.ironsource;

public interface c0 {
    z a(a0 request, g0 settings);
}
