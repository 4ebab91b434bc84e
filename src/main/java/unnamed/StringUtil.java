/*
 * concat places value after prefix; a null value is written as "null".
 */
package unnamed;

public final class StringUtil {

    /** The prefix followed by the value, as in "The tag for x is invalid. Received: " + tag. */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }
}
