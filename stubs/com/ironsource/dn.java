/*
 * Stands in for an interstitial load request of the ironSource / Unity LevelPlay SDK (R8 name
 * com.ironsource.dn), which no registry serves; listed in the README.
 */
package com.ironsource;

public abstract class dn {
    /** Told that no ad could be loaded, and why. */
    public abstract void a(String message);
}
