/*
 * Ramp state for an auto-scroll; getValueAt turns a clock time into the ramp value, which is 0
 * before startTime.
 */
package unnamed;

/**
 * The ramp of an auto-scroll (androidx.core AutoScrollHelper.ClampedScroller): it ramps up to 0.5
 * after start, then from 1 - stopValue to 1 over rampDownDuration after stopTime (-1: not stopped).
 */
public final class ClampedScrollState {
    public long startTime;
    public long stopTime = -1L;
    public long deltaTime;
    public float stopValue;
    /** Pixels per millisecond; its sign is the scroll direction. */
    public float targetVelocity;
    public int rampUpDuration;
    public int rampDownDuration;

    public float getValueAt(long currentTime) {
        if (currentTime < startTime) {
            return 0f;
        }
        // Before a stop the value rises linearly: with rampUpDuration 500, 250 ms after start
        // gives 0.5 * 0.5 = 0.25.
        if (stopTime < 0 || currentTime < stopTime) {
            return 0.5f * Math.min(Math.max((currentTime - startTime) / (float) rampUpDuration, 0f), 1f);
        }
        // After a stop the value runs from 1 - stopValue up to 1: with stopValue 0.5, halfway
        // through rampDownDuration gives 0.5 + 0.5 * 0.5 = 0.75.
        return (1 - stopValue) + stopValue * Math.min(Math.max((currentTime - stopTime) / (float) rampDownDuration, 0f), 1f);
    }
}
