/*
 * Stands in for the Unity LevelPlay SDK's ad listener wrapper (R8 name com.ironsource.ml), which
 * no registry serves; listed in the README. It keeps the last failure it is told of.
 */
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

public class ml {
    public LevelPlayAdInfo adInfo;
    public LevelPlayAdError error;

    public static void m(LevelPlayAdInfo adInfo, LevelPlayAdError error, ml listener) {
        listener.adInfo = adInfo;
        listener.error = error;
    }
}
