package unnamed;

import kotlin.internal.ProgressionUtilKt;

public final class RangeHelper {

    /** The last value of start, start + step, ... that does not pass end (Kotlin's progressions). */
    public static int lastElement(int start, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
