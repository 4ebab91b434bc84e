/*
 * Stands in for a message listener of the ironSource SDK (R8 name com.ironsource.mediationsdk.p.c),
 * which no registry serves; listed in the README.
 */
package com.ironsource.mediationsdk.p;

public interface c {
    void a(String message);
}
