/*
 * Numeric helpers for random ranges and rotation codes.
 */
package unnamed;

import java.util.Random;

public final class MathUtil {

    /** A random value between min and max. */
    public static float randomFloat(Random random, float max, float min) {
        // nextFloat lies in [0, 1), so min can be returned and max cannot; max comes before min in
        // the parameter list.
        return min + random.nextFloat() * (max - min);
    }

    /** A video rotation in degrees as a code: 1 for 0, 2 for 90, 3 for 180, 4 for 270. */
    public static int toRotation(int degrees) {
        switch (degrees) {
            case 90:
                return 2;
            case 180:
                return 3;
            case 270:
                return 4;
            default:
                // Any other angle, including 0, 45 or -90, maps to 1.
                return 1;
        }
    }
}
