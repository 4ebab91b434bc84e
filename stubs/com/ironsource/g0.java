/*
 * Stands in for an ad request's settings in the ironSource SDK (R8 name com.ironsource.g0), which
 * no registry serves; listed in the README.
 */
package com.ironsource;

public class g0 {
}
