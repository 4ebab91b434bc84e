/*
 * setIconShape writes the shape to the default shared preferences under "icon_shape", and apply()
 * saves it in the background.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

public final class IconShapeUtils {
    public static void setIconShape(Context context, String shape) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("icon_shape", shape).apply();
    }
}
