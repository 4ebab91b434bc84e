/*
 * Tells from the default shared preferences whether the user counts as a prime user.
 */
package com.p.launcher.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class Themes {

    /** A user who bought prime once or subscribes to it, as the prime screen records it. */
    public static boolean isPrimeUser(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Either flag suffices; both default to false, so a user with neither key stored is not
        // prime.
        return prefs.getBoolean("is_purchased", false) || prefs.getBoolean("is_sub_user", false);
    }
}
