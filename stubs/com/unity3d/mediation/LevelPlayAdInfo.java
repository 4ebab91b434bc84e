/*
 * Stands in for the Unity LevelPlay SDK's LevelPlayAdInfo (which ad an event is about), which no
 * registry serves; listed in the README.
 */
package com.unity3d.mediation;

public class LevelPlayAdInfo {
}
