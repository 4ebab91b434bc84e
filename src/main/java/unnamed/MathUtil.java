package unnamed;

import java.util.Random;

public final class MathUtil {

    /** A random value between min and max. */
    public static float randomFloat(Random random, float max, float min) {
        return min + random.nextFloat() * (max - min);
    }
}
