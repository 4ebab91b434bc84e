/*
 * Stands in for the Unity LevelPlay SDK's LevelPlayAdError, which no registry serves; listed in
 * the README.
 */
package com.unity3d.mediation;

/**
 * Lacks error code and message.
 */
public class LevelPlayAdError {
}
