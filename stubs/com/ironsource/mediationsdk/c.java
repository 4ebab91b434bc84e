/*
 * Stands in for the ironSource SDK's adapter set-up (R8 name com.ironsource.mediationsdk.c), which
 * no registry serves; listed in the README. With no SDK there is no network for an adapter to
 * set up, so it is only kept with its networks.
 */
package com.ironsource.mediationsdk;

import java.util.HashMap;
import java.util.List;

public final class c {
    public static final HashMap<String, AbstractAdapter> adapters = new HashMap<>();

    public static void f(AbstractAdapter adapter, String network, List networks) {
        adapters.put(network, adapter);
    }
}
