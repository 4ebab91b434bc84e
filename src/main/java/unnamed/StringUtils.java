/*
 * build appends value and then suffix to the given builder, changing it, and returns the builder's
 * full content.
 */
package unnamed;

public final class StringUtils {
    public static String build(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
