/*
 * Keeps one predicted-apps list and replaces its contents in place, so references already held see
 * the update.
 */
package com.p.launcher.allapps;

import java.util.ArrayList;

/** The apps the drawer lists, with the predicted ones shown first. */
public class AlphabeticalAppsList {
    public final ArrayList predictedApps = new ArrayList();

    public void setPredictedApps(ArrayList apps) {
        predictedApps.clear();
        predictedApps.addAll(apps);
    }
}
