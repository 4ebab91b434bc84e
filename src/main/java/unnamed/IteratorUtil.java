/*
 * Joins three strings; a null argument becomes the text null.
 */
package unnamed;

public final class IteratorUtil {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
