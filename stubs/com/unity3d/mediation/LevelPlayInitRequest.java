/*
 * Stands in for the Unity LevelPlay SDK's LevelPlayInitRequest, which
 * no registry serves; listed in the README.
 */
package com.unity3d.mediation;

public final class LevelPlayInitRequest {
}
