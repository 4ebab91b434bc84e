/*
 * appendClosing appends the float and a closing char to the builder and returns its whole content.
 * A builder holding "(" with 1.5 and ')' gives "(1.5)".
 */
package unnamed;

public abstract class StringBuilders {
    public static String appendClosing(StringBuilder builder, float value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
