/*
 * Saves a placed widget's name and type in SharedPreferences obtained through ParcelHelper, keyed
 * by the widget id.
 */
package unnamed;

import android.content.Context;

/**
 * Which widget (name and type) each placed widget id shows.
 */
public final class WidgetPrefs {

    public static void saveWidgetName(Context context, int widgetId, String name) {
        // Keys carry the widget id: id 7 stores under pref_widget_name_7, so each widget keeps its
        // own entry.
        ParcelHelper.getPrefs(context).edit().putString("pref_widget_name_" + widgetId, name).apply();
    }

    public static void saveWidgetType(Context context, int widgetId, String type) {
        ParcelHelper.getPrefs(context).edit().putString("pref_widget_type_" + widgetId, type).apply();
    }
}
