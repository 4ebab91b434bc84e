/*
 * Reads whether the theme settings switch is on. The shared object from getInstance has no
 * context, so only an object from forContext can answer isEnabled.
 */
package unnamed;

import android.content.Context;

/**
 * The theme settings: forContext gives those of a context, whose switch is kept in the app's
 * default preferences.
 */
public final class PrefsProvider {
    private static final PrefsProvider INSTANCE = new PrefsProvider(null);
    public final Context context;

    private PrefsProvider(Context context) {
        this.context = context;
    }

    public static PrefsProvider getInstance() {
        return INSTANCE;
    }

    public PrefsProvider forContext(Context context) {
        // Makes a new object on each call, holding the application context.
        return new PrefsProvider(context.getApplicationContext());
    }

    public boolean isEnabled() {
        // Returns false when the key was never stored.
        return context.getSharedPreferences(PrefsHelper.getPrefsName(context), Context.MODE_PRIVATE)
                .getBoolean("pref_theme_settings_enabled", false);
    }
}
