/*
 * Stands in for an internal task of the ironSource SDK (R8 name com.ironsource.qt), which no
 * registry serves; listed in the README.
 */
package com.ironsource;

public class qt {
}
