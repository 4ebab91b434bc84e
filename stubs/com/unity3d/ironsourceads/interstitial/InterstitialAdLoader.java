/*
 * Stands in for the Unity LevelPlay SDK's InterstitialAdLoader, which no registry serves; listed
 * in the README. It loads no ad: every load request is told that it failed.
 */
package com.unity3d.ironsourceads.interstitial;

import com.ironsource.dn;

public final class InterstitialAdLoader {

    public static void b(dn request) {
        request.a("No ad: the ad SDK is not in this build");
    }
}
