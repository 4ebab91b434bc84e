/*
 * Stands in for the ironSource SDK's AbstractAdapter (a mediated network's adapter), which no
 * registry serves; listed in the README.
 */
package com.ironsource.mediationsdk;

public abstract class AbstractAdapter {
}
