/*
 * Clamps a double; a NaN value fails both tests and is returned unchanged.
 */
package unnamed;

public final class Ranges {
    public static double clamp(double value, double min, double max) {
        return value < min ? min : value > max ? max : value;
    }
}
