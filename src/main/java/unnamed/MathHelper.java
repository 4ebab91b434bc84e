/*
 * productSum(2, 3, 4, 1) is 2 * 3 * 4 + 1, which is 25.
 */
package unnamed;

public abstract class MathHelper {
    public static double productSum(double a, double b, double c, double d) {
        return a * b * c + d;
    }
}
