/*
 * Robolectric tests for the subscription screens. Each test builds an activity through its
 * lifecycle and drives it with clicks, back presses, broadcasts and billing callbacks on its
 * BillingConnection client, whose product list the tests fill. It then advances the paused main
 * looper to run posted work. Results are read from views, toasts, started intents and the default
 * SharedPreferences keys that the activity writes.
 */
package com.p.ad.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.plauncher.R;
import com.p.launcher.util.Themes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import unnamed.BillingConnection;
import unnamed.BillingResponse;
import unnamed.OfferInfo;
import unnamed.PriceInfo;
import unnamed.PricingPhases;
import unnamed.ProductInfo;
import unnamed.PurchaseInfo;

@RunWith(RobolectricTestRunner.class)
public class PrimeActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same default preferences the activity uses; Robolectric gives each test a fresh
     * application, so values do not carry over between tests.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    private static void idle(Duration time) {
        // Runs every task posted to the paused main looper that falls due within the given time;
        // Duration.ZERO runs only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    private static PrimeActivityNew open() {
        // setup() runs create, start and resume; the extra 100 ms lets work posted during start-up
        // finish.
        PrimeActivityNew activity = Robolectric.buildActivity(PrimeActivityNew.class).setup().get();
        idle(Duration.ofMillis(100));
        return activity;
    }

    private static ProductInfo yearlyPlan(String price) {
        // One offer with one pricing phase carrying the given price, under the yearly subscription
        // id that the purchase test also uses.
        return new ProductInfo("p_launcher_subs_per_year", "subs", Collections.singletonList(
                new OfferInfo(new PricingPhases(Collections.singletonList(new PriceInfo(price))))));
    }

    @Test
    public void upgradeInThePopupShowsTheSevenFeatures() {
        UpgradePrimeDialogActivity popup = Robolectric.buildActivity(UpgradePrimeDialogActivity.class).setup().get();
        // The click starts the next screen; Robolectric records the intent instead of opening it.
        popup.findViewById(R.id.upgrade).performClick();
        Intent started = shadowOf(popup).getNextStartedActivity();

        // Building from the recorded intent opens the screen just as the popup asked.
        PrimeActivityNew activity = Robolectric.buildActivity(PrimeActivityNew.class, started).setup().get();
        idle(Duration.ofMillis(100));

        RecyclerView features = activity.getBinding().recyclerView;
        assertEquals(7, features.getAdapter().getItemCount());
        assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) features.getLayoutManager()).getOrientation());
        assertNotNull(features.getOnFlingListener());
        // Measure and layout give the list a 2000 by 400 size, so it binds the view holders that
        // findViewHolderForAdapterPosition reads.
        features.measure(0, 0);
        features.layout(0, 0, 2000, 400);
        TextView title = features.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.feature_title);
        assertEquals("Ad-Free", title.getText().toString());
    }

    @Test
    public void primeActivityHandsOverToPrimeActivityNew() {
        PrimeActivity activity = Robolectric.buildActivity(PrimeActivity.class).setup().get();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // PrimeActivity forwards at once, with the new-task flag, and finishes itself.
        assertEquals(PrimeActivityNew.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(activity.isFinishing());

        // The static helper starts the same screen from the application context.
        PrimeActivity.startPrimeActivityNew(app);
        assertEquals(PrimeActivityNew.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closeFinishesThePrimeScreen() {
        PrimeActivityNew activity = open();
        activity.findViewById(R.id.close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theCachedYearlyPriceIsShownAndAWrongValueDropped() {
        prefs.edit().putString("pref_year_sub_price", "$9.99").commit();
        // A cached string price is shown in the yearly plan text.
        assertEquals("Yearly plan: $9.99/year", open().yearSubText.getText().toString());

        // The same key now holds an int, which the activity reads as a wrong value.
        prefs.edit().putInt("pref_year_sub_price", 3).commit();
        assertEquals(app.getString(R.string.prime_year_sub), open().yearSubText.getText().toString());
        // The wrong value is removed and the default string is shown.
        assertFalse(prefs.contains("pref_year_sub_price"));
    }

    @Test
    public void setupRecordsAnUnpaidUserAndProductDetailsThePrice() {
        PrimeActivityNew activity = open();
        assertTrue(activity.billingManager.isReady);
        // A default of true proves that the activity itself wrote false.
        assertFalse(prefs.getBoolean("is_sub_user", true));

        ((BillingConnection) activity.billingManager.client).products.add(yearlyPlan("$4.99"));
        // Calling the setup callback again makes the activity query the product that was just
        // added.
        activity.onBillingClientSetupFinished();
        // The query result is posted, so the looper must run before the text changes.
        idle(Duration.ZERO);

        assertEquals("Yearly plan: $4.99/year", activity.yearSubText.getText().toString());
        assertEquals("$4.99", prefs.getString("pref_year_sub_price", null));
    }

    @Test
    public void purchasesMakeTheUserPrime() {
        PrimeActivityNew activity = open();

        // A cancelled response, even with the prime product, writes nothing.
        activity.billingManager.onPurchasesResponse(new BillingResponse(BillingConnection.USER_CANCELED),
                Collections.singletonList(new PurchaseInfo(Arrays.asList("oreo_p_prime_key"))));
        assertFalse(prefs.contains("is_purchased"));

        // Response code 0 with the one-time product marks the user as purchased, leaves the
        // subscription flag false and shows the prime-user toast.
        activity.billingManager.onPurchasesResponse(new BillingResponse(0),
                Collections.singletonList(new PurchaseInfo(Arrays.asList("oreo_p_prime_key"))));
        assertTrue(prefs.getBoolean("is_purchased", false));
        assertFalse(prefs.getBoolean("is_sub_user", true));
        assertEquals(app.getString(R.string.prime_user), ShadowToast.getTextOfLatestToast());

        // A successful response with the yearly subscription id sets the subscription flag.
        activity.billingManager.onPurchasesResponse(new BillingResponse(0),
                Collections.singletonList(new PurchaseInfo(Arrays.asList("p_launcher_subs_per_year"))));
        assertTrue(prefs.getBoolean("is_sub_user", false));
    }

    @Test
    public void aBuyClickWaitsWithTheLoadingDialogAndStaysUnpaid() {
        PrimeActivityNew activity = open();
        ((BillingConnection) activity.billingManager.client).products.add(yearlyPlan("$4.99"));

        activity.yearSubView.performClick();
        assertTrue(activity.priceDialog.isShowing());
        // After nine seconds the loading dialog is still kept, and no purchase has made the user
        // prime.
        idle(Duration.ofSeconds(9));
        assertNotNull(activity.priceDialog);
        assertFalse(Themes.isPrimeUser(activity));

        idle(Duration.ofSeconds(1));
        // One more second, ten in all, clears the dialog.
        assertNull(activity.priceDialog);
    }

    @Test
    public void aPrimeUserGetsAToastInsteadOfABuy() {
        // The purchased flag alone makes the user prime.
        prefs.edit().putBoolean("is_purchased", true).commit();
        PrimeActivityNew activity = open();

        // A buy click from a prime user shows the toast and opens no dialog.
        activity.oneTimeBuyView.performClick();

        assertEquals(app.getString(R.string.prime_user), ShadowToast.getTextOfLatestToast());
        assertNull(activity.priceDialog);
    }

    @Test
    public void backDismissesTheDialogFirst() {
        PrimeActivityNew activity = open();
        activity.oneTimeBuyView.performClick();

        // The first back press only dismisses the dialog and keeps the screen.
        activity.onBackPressed();
        assertNull(activity.priceDialog);
        assertFalse(activity.isFinishing());

        // With no dialog left, back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPurchaseThatCouldNotStartClosesTheDialog() {
        PrimeActivityNew activity = open();
        // A billing manager that is not ready cannot start the purchase.
        activity.billingManager.isReady = false;

        activity.oneTimeBuyView.performClick();
        assertTrue(activity.priceDialog.isShowing());
        // The failure is handled in posted work, which closes the dialog.
        idle(Duration.ZERO);

        assertNull(activity.priceDialog);
    }

    @Test
    public void receiverFinishClosesTheScreen() {
        PrimeActivityNew activity = open();

        // The broadcast is limited to the app's package and is delivered when the looper runs.
        app.sendBroadcast(new Intent("receiver_finish").setPackage(app.getPackageName()));
        idle(Duration.ZERO);

        assertTrue(activity.isFinishing());
    }

    @Test
    public void destroyUnregistersTheReceiversAndEndsBilling() {
        ActivityController<PrimeActivityNew> controller = Robolectric.buildActivity(PrimeActivityNew.class).setup();
        PrimeActivityNew activity = controller.get();
        idle(Duration.ZERO);
        BillingConnection client = (BillingConnection) activity.billingManager.client;

        // Destroy runs the rest of the lifecycle after setup.
        controller.destroy();

        // Destroy drops the client reference and ends the old connection.
        assertNull(activity.billingManager.client);
        assertFalse(client.isReady());
        // Neither the finish receiver nor the purchase-failure receiver is still registered.
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent("receiver_finish")).isEmpty());
        assertTrue(shadowOf(app).getReceiversForIntent(
                new Intent("com.launcher.plauncher.SEND_PURCHASE_FAIL_INTENT")).isEmpty());
    }
}
