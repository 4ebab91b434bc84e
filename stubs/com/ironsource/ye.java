/*
 * Stands in for an event of the ironSource SDK (R8 name com.ironsource.ye), which no registry
 * serves; listed in the README.
 */
package com.ironsource;

public class ye {
}
