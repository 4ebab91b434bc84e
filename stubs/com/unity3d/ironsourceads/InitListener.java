/*
 * Stands in for the Unity LevelPlay SDK's InitListener, which no registry serves; listed in the
 * README.
 */
package com.unity3d.ironsourceads;

public interface InitListener {
    void onInitFailed(String message);
}
