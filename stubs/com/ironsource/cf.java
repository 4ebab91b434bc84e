/*
 * Stands in for an event listener of the ironSource SDK (R8 name com.ironsource.cf), which no
 * registry serves; listed in the README.
 */
package com.ironsource;

public interface cf {
    void a(ye event);
}
