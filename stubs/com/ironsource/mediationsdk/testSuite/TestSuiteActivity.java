/*
 * Stands in for the ironSource SDK's test suite screen, which no registry serves; listed in the
 * README. With no SDK there is no suite to show: the step the app runs on it closes it.
 */
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;

public class TestSuiteActivity extends Activity {
    public static void c(TestSuiteActivity activity) {
        activity.finish();
    }
}
