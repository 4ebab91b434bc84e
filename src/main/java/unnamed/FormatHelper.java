/*
 * Formats strings in a fixed locale and checks names case-insensitively against four
 * credential-bearing HTTP headers.
 */
package unnamed;

import java.util.Locale;

public final class FormatHelper {

    /** String.format in the US locale, so numbers read the same everywhere. */
    public static String format(String format, Object... args) {
        // Locale.US keeps the decimal separator a dot, so 1.5 prints as 1.5 and not as 1,5 under a
        // German locale.
        return String.format(Locale.US, format, args);
    }

    /** Headers whose values are secrets, kept out of error messages. */
    public static boolean isSensitiveHeader(String name) {
        return name.equalsIgnoreCase("Authorization") || name.equalsIgnoreCase("Cookie")
                || name.equalsIgnoreCase("Proxy-Authorization") || name.equalsIgnoreCase("Set-Cookie");
    }
}
