/*
 * Holds the grid size and one DeviceProfile made from it. getDeviceProfile returns that same
 * profile whatever context it is given.
 */
package com.p.launcher;

import android.content.Context;

/**
 * The home screen grid, the same in every orientation: 5 rows of 4 icons.
 */
public final class InvariantDeviceProfile {
    public int numRows = 5;
    public int numColumns = 4;

    private final DeviceProfile deviceProfile = new DeviceProfile(this);

    public DeviceProfile getDeviceProfile(Context context) {
        return deviceProfile;
    }
}
