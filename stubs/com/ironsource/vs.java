/*
 * Stands in for a settings object of the ironSource SDK (R8 name com.ironsource.vs), which no
 * registry serves; listed in the README.
 */
package com.ironsource;

public class vs {
}
