/*
 * Stands in for a controller of the ironSource SDK (R8 name com.ironsource.sdk.controller.v),
 * which no registry serves; listed in the README. It keeps the events it is handed.
 */
package com.ironsource.sdk.controller;

import com.ironsource.ye;

import java.util.ArrayList;

public class v {
    public final ArrayList<ye> events = new ArrayList<>();

    public static void j(v controller, ye event) {
        controller.events.add(event);
    }
}
