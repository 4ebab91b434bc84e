/*
 * Stands in for an internal task of the ironSource SDK (R8 name com.ironsource.oi), which no
 * registry serves; listed in the README.
 */
package com.ironsource;

public class oi {
}
