/*
 * Only logs each click at info level under the RecommendStats tag, with the package name appended.
 */
package unnamed;

import android.util.Log;

/**
 * Records what the user does with recommended apps.
 */
public final class RecommendStats {
    public static void onAppClicked(String packageName) {
        Log.i("RecommendStats", "clicked " + packageName);
    }
}
