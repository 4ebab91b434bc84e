/*
 * A static theme-folder path, null until set, plus a null-safe emptiness test: isNotEmpty gives
 * false for both null and an empty list.
 */
package unnamed;

import java.util.List;

public final class ThemeStoreUtil {
    /** The folder downloaded themes are kept in, set when the store starts. */
    public static String sThemeDir;

    public static boolean isNotEmpty(List list) {
        return list != null && !list.isEmpty();
    }
}
