/*
 * Stands in for the Unity LevelPlay SDK's InitRequest, which no
 * registry serves; listed in the README.
 */
package com.unity3d.ironsourceads;

public final class InitRequest {
}
