package unnamed;

import java.util.Formatter;

/**
 * Formats durations for display, reusing a builder and formatter supplied by the caller.
 */
public final class TimeStrings {

    /** A time in ms as [h:]mm:ss, rounded to the second; negative times get a minus sign. */
    public static String format(StringBuilder builder, Formatter formatter, long timeMs) {
        String prefix = timeMs < 0 ? "-" : "";
        // Adding 500 rounds to the nearest second: 1499 ms gives 1 and 1500 ms gives 2.
        long totalSeconds = (Math.abs(timeMs) + 500) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        // The builder is cleared first; the formatter should write into this builder, or its
        // earlier output stays in the result.
        builder.setLength(0);
        // Example: 3661000 ms gives 3661 seconds, which is 1 h, 1 min and 1 s, so "1:01:01"; 61000
        // ms gives "01:01".
        return hours > 0 ? formatter.format("%s%d:%02d:%02d", prefix, hours, minutes, seconds).toString()
                : formatter.format("%s%02d:%02d", prefix, minutes, seconds).toString();
    }
}
