/*
 * Stands in for an ad request of the ironSource SDK (R8 name com.ironsource.a0), which no registry
 * serves; listed in the README.
 */
package com.ironsource;

public class a0 {
}
