/*
 * Drives the upgrade dialog activity through Robolectric and checks what each of its three buttons
 * does. Each test clicks one control on a freshly set-up activity. It then reads the shadow's next
 * started intent, the finishing flag and the default shared preferences to confirm the outcome.
 */
package com.p.ad.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.preference.PreferenceManager;

import com.launcher.plauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpgradePrimeDialogActivityTest {

    /**
     * JUnit builds a new test object for every test method, so each test gets its own created,
     * started and resumed activity, and clicks never carry over between tests.
     */
    private final UpgradePrimeDialogActivity activity =
            Robolectric.buildActivity(UpgradePrimeDialogActivity.class).setup().get();

    @Test
    public void upgradeOpensThePrimeScreenAndCloses() {
        activity.findViewById(R.id.upgrade).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        // Upgrade is expected to launch the screen of exactly this class name and also finish the
        // dialog.
        assertEquals("com.p.ad.billing.PrimeActivityNew", started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterKeepsTheNoShowChoiceAndCloses() {
        // The bitwise test is nonzero only when the underline bit is set in the later button's
        // paint flags.
        assertTrue((activity.laterButton.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        activity.noShowCheckBox.setChecked(true);

        activity.laterButton.performClick();

        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity)
                .getBoolean("pref_no_show_popup_prime", false));
        assertTrue(activity.isFinishing());
        // Later must start nothing, so the shadow's queue of started intents stays empty.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void closeOnlyCloses() {
        activity.findViewById(R.id.close).performClick();

        assertTrue(activity.isFinishing());
        // Close leaves the no-show key absent altogether, not merely set to false.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).contains("pref_no_show_popup_prime"));
    }
}
