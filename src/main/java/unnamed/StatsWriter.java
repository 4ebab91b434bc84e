/*
 * Builds and writes three fixed-layout statistics events through the platform StatsEvent API. Each
 * method sets an atom id, writes its fields in a fixed order, attaches one boolean annotation,
 * requests a pooled buffer and logs the event. The write order, not the parameter order, sets the
 * field order.
 */
package unnamed;

import android.util.StatsEvent;
import android.util.StatsLog;

public abstract class StatsWriter {
    public static void writeAtom762(long timestamp, int duration, int actionType, int touchX, int touchY,
                                    int displayId, int orientation, int state, int distance, int downX, int downY, int upX, int upY, int speed) {

        // The field order and types must match what readers of atom 762 expect. Adding, removing
        // or reordering a write shifts every later field.
        StatsEvent.Builder builder = StatsEvent.newBuilder();
        builder.setAtomId(762);
        builder.writeLong(timestamp);
        builder.writeInt(duration);
        builder.writeInt(actionType);
        builder.writeInt(touchX);
        builder.writeInt(touchY);
        builder.writeInt(displayId);
        builder.writeInt(orientation);
        builder.writeInt(state);
        builder.writeInt(distance);
        builder.writeInt(downX);
        builder.writeInt(downY);
        builder.writeInt(upX);
        builder.writeInt(upY);
        builder.writeInt(speed);
        // A boolean annotation applies to the most recently written field, here speed.
        builder.addBooleanAnnotation((byte) 1, true);
        // Lets the built event use a pooled buffer.
        builder.usePooledBuffer();
        StatsLog.write(builder.build());
    }

    public static void writeAtom704(long timestamp, int userId, int eventType, int modeId, int touchX, int touchY,
                                    long duration, int rotation, int touchMinor, int state, int action, int keyguardState, int longSide, int shortSide,
                                    int startX, int startY, int endX, int endY, int velocity, int flags, String packageName, int displayId) {

        StatsEvent.Builder builder = StatsEvent.newBuilder();

        builder.setAtomId(704);
        builder.writeLong(timestamp);
        builder.writeInt(userId);
        builder.writeInt(eventType);
        builder.writeInt(modeId);
        builder.writeInt(touchX);
        builder.writeInt(touchY);

        builder.writeLong(duration);

        builder.writeInt(rotation);
        builder.writeInt(touchMinor);

        // These two fields are always false, and the two longs below are always -1, whatever the
        // arguments.
        builder.writeBoolean(false);
        builder.writeBoolean(false);

        builder.writeInt(state);
        builder.writeInt(action);
        builder.writeInt(keyguardState);

        builder.writeLong(-1L);
        builder.writeLong(-1L);

        builder.writeInt(longSide);
        builder.writeInt(shortSide);
        builder.writeInt(startX);
        builder.writeInt(startY);
        builder.writeInt(endX);

        // Placed right after endX, so the annotation attaches to that field and not to the end of
        // the event.
        builder.addBooleanAnnotation((byte) 1, true);

        builder.writeInt(0);
        builder.writeInt(0);

        // endY is written after the two constant zeros, although it directly follows endX in the
        // parameter list.
        builder.writeInt(endY);

        builder.writeInt(velocity);
        builder.writeInt(flags);

        builder.writeString(packageName);
        builder.writeInt(displayId);

        // Four trailing long fields are always -1.
        builder.writeLong(-1L);
        builder.writeLong(-1L);
        builder.writeLong(-1L);
        builder.writeLong(-1L);

        builder.usePooledBuffer();

        StatsLog.write(builder.build());
    }

    public static void writeAtom703(long timestamp, int screenWidth, int screenHeight, int batteryLevel, int batteryStatus, int ambientLight, boolean isCharging, boolean isLocked, int orientation, boolean isPortrait, boolean isFolded, boolean hasNotch, String deviceModel, int deviceType, int ramTotal, int ramAvailable, int storageTotal, int storageAvailable, int gpuTier, int cpuTier, int networkType,
                                    int networkStrength, int signalLevel, int wifiRssi, int wifiSpeed, int cellRssi, int gpsAccuracy, int accelX, int accelY, int accelZ, int gyroX, int gyroY,
                                    int gyroZ, int compassHeading, long sensorTimestamp, int bootCount) {

        StatsEvent.Builder builder = StatsEvent.newBuilder();

        // Fields go out in parameter order, except for one constant 0 written after hasNotch.
        builder.setAtomId(703);

        builder.writeLong(timestamp);

        builder.writeInt(screenWidth);
        builder.writeInt(screenHeight);

        builder.writeInt(batteryLevel);
        builder.writeInt(batteryStatus);
        builder.writeInt(ambientLight);

        builder.writeBoolean(isCharging);

        builder.writeBoolean(isLocked);

        builder.writeInt(orientation);

        builder.writeBoolean(isPortrait);
        builder.writeBoolean(isFolded);
        builder.writeBoolean(hasNotch);

        builder.writeInt(0);

        builder.writeString(deviceModel);
        builder.writeInt(deviceType);

        builder.writeInt(ramTotal);
        builder.writeInt(ramAvailable);

        builder.writeInt(storageTotal);
        builder.writeInt(storageAvailable);

        builder.writeInt(gpuTier);
        builder.writeInt(cpuTier);

        builder.writeInt(networkType);
        builder.writeInt(networkStrength);
        builder.writeInt(signalLevel);
        builder.writeInt(wifiRssi);
        builder.writeInt(wifiSpeed);
        builder.writeInt(cellRssi);
        builder.writeInt(gpsAccuracy);

        builder.writeInt(accelX);
        builder.writeInt(accelY);
        builder.writeInt(accelZ);

        builder.writeInt(gyroX);
        builder.writeInt(gyroY);
        builder.writeInt(gyroZ);
        builder.writeInt(compassHeading);

        builder.writeLong(sensorTimestamp);
        builder.writeInt(bootCount);

        // Written after bootCount, so the annotation attaches to that last field.
        builder.addBooleanAnnotation((byte) 1, true);

        builder.usePooledBuffer();

        StatsLog.write(builder.build());
    }
}
