/*
 * A lazily made singleton that owns the one grid profile. getInstance is synchronized, so
 * concurrent first calls still create only one instance; it ignores the context it is passed.
 */
package com.p.launcher;

import android.content.Context;

/**
 * The launcher's process-wide state: one per app, made on first use.
 */
public final class LauncherAppState {
    private static LauncherAppState instance;

    private final InvariantDeviceProfile invariantDeviceProfile = new InvariantDeviceProfile();

    public static synchronized LauncherAppState getInstance(Context context) {
        if (instance == null) {
            instance = new LauncherAppState();
        }
        return instance;
    }

    public InvariantDeviceProfile getInvariantDeviceProfile() {
        return invariantDeviceProfile;
    }
}
