/*
 * Stands in for the Unity LevelPlay SDK's ad listener wrapper (R8 name com.ironsource.qm), which
 * no registry serves; listed in the README. It keeps the last ad info it is told of; its queued
 * steps have nothing to do.
 */
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdInfo;

public class qm {
    public LevelPlayAdInfo adInfo;

    public static void k(qm listener, LevelPlayAdInfo adInfo) {
        listener.adInfo = adInfo;
    }

    public static void e(qm listener, LevelPlayAdInfo adInfo) {
        listener.adInfo = adInfo;
    }

    public static void j(qm listener) {
    }

    public static void g(qm listener) {
    }
}
