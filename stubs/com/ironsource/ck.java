/*
 * Stands in for the ironSource SDK's initialiser (R8 name com.ironsource.ck), which no registry
 * serves; listed in the README. The SDK is not in this build, so every start fails.
 */
package com.ironsource;

import android.content.Context;

import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;

public final class ck {
    public static void d(InitRequest request, Context context, InitListener listener) {
        listener.onInitFailed("No ads: the ad SDK is not in this build");
    }
}
