/*
 * Stands in for the Unity LevelPlay SDK's initialiser (R8 name com.ironsource.wm), which no
 * registry serves; listed in the README. The SDK is not in this build, so every start fails.
 */
package com.ironsource;

import android.content.Context;

import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

public final class wm {
    public static void d(Context context, LevelPlayInitRequest request, LevelPlayInitListener listener) {
        listener.onInitFailed("No ads: the ad SDK is not in this build");
    }
}
