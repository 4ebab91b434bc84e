/*
 * Wraps the grid it is built from; each InvariantDeviceProfile makes exactly one.
 */
package com.p.launcher;

/** The device's profile, made from its grid. */
public final class DeviceProfile {
    public final InvariantDeviceProfile inv;

    public DeviceProfile(InvariantDeviceProfile inv) {
        this.inv = inv;
    }
}
