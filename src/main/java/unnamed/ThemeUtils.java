/*
 * Reads the theme package from preferences under the key theme_package_name, falling back to the
 * app's own package. With nothing stored, isNormalTheme therefore returns true.
 */
package unnamed;

import android.content.Context;

/**
 * The applied launcher theme, by package; the app's own package is the normal theme.
 */
public final class ThemeUtils {
    public static String getThemePackage(Context context) {
        return PrefsHelper.getInstance(context)
                .getString(PrefsHelper.getPrefsName(context), "theme_package_name", context.getPackageName());
    }

    public static boolean isNormalTheme(Context context) {
        return getThemePackage(context).equals(context.getPackageName());
    }
}
