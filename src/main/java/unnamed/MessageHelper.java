/*
 * Always throws IllegalArgumentException, joining the parts in order with closing appended as a
 * char.
 */
package unnamed;

public abstract class MessageHelper {
    public static void failRange(String first, int start, String second, int end, int closing) {
        throw new IllegalArgumentException(first + start + second + end + (char) closing);
    }
}
