/*
 * Stands in for the Unity LevelPlay SDK's LevelPlayInitListener, which no registry serves; listed
 * in the README.
 */
package com.unity3d.mediation;

public interface LevelPlayInitListener {
    /**
     * Lacks LevelPlay's onInitSuccess.
     */
    void onInitFailed(String message);
}
