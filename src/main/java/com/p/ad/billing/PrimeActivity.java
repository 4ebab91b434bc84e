/*
 * Purchase screen for the launcher's premium tier: a one-time key product and a yearly
 * subscription. onCreate redirects any plain instance to PrimeActivityNew; on that subclass it
 * builds the feature carousel, restores the cached yearly price, registers two broadcast receivers
 * and creates the BillingManager. BillingManager reports back through the callback methods: setup
 * leads to a purchase query, and product details bring back a price that is shown and cached.
 * Purchase updates set the prime and subscription flags in LauncherPrefs. A click starts a product
 * query and shows a spinner dialog, which dismissDialog, the back key or a delayed task closes;
 * onDestroy ends the billing connection and unregisters both receivers.
 */
package com.p.ad.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.launcher.plauncher.R;
import com.p.launcher.databinding.ActivityPrimeS20Binding;
import com.p.launcher.setting.LauncherPrefs;
import com.p.launcher.util.Themes;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivitySetup;
import unnamed.BillingCallback;
import unnamed.BillingConnection;
import unnamed.BillingManager;
import unnamed.BillingResponse;
import unnamed.ClickListenerTask;
import unnamed.DelayedTask;
import unnamed.DispatchTask;
import unnamed.EmptyValue;
import unnamed.FeatureItemDecoration;
import unnamed.FeatureScrollListener;
import unnamed.CollectionHelper;
import unnamed.OfferInfo;
import unnamed.PrefsHelper;
import unnamed.PriceInfo;
import unnamed.ProductInfo;
import unnamed.ProductQueryResult;
import unnamed.ProductQueryTask;
import unnamed.PurchaseFailReceiver;
import unnamed.PurchaseInfo;
import unnamed.PurchaseQueryTask;
import unnamed.PurchasesUpdateListener;
import unnamed.FailureResult;
import unnamed.ResultUtils;
import unnamed.SystemBarUtils;
import unnamed.UiUpdateTask;
import unnamed.WallpaperActionReceiver;
import unnamed.WidgetHelper;

public class PrimeActivity extends AppCompatActivity implements BillingCallback, View.OnClickListener,
        PurchasesUpdateListener {

    public BillingManager billingManager;

    /**
     * Registered in onCreate for the "receiver_finish" action and unregistered in onDestroy.
     */
    public final WallpaperActionReceiver purchaseReceiver = new WallpaperActionReceiver(10, this);

    public View oneTimeBuyView;

    public View yearSubView;

    public TextView yearSubText;

    public PurchaseFailReceiver purchaseFailReceiver;

    /**
     * Holds the spinner shown while a product query is pending; it is null whenever no spinner is
     * open.
     */
    public AlertDialog priceDialog;

    /**
     * Launch errors are caught, wrapped in a FailureResult and printed, so a failed start never
     * throws to the caller.
     */
    public static void startPrimeActivityNew(final Context context) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context, PrimeActivityNew.class));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Object failure;
        try {
            context.startActivity(intent);
            failure = EmptyValue.INSTANCE;
        } catch (Throwable th) {
            failure = new FailureResult(th);
        }
        Throwable exception = ResultUtils.exceptionOrNull(failure);
        if (exception != null) {
            exception.printStackTrace();
        }
    }

    /**
     * Does nothing once the activity is finishing or destroyed. Clearing the reference lets the
     * next click build a fresh dialog, and returning true tells onBackPressed that the key was
     * consumed.
     */
    public final boolean dismissDialog() {
        if (isFinishing() || isDestroyed()) {
            return false;
        }
        if (priceDialog != null && priceDialog.isShowing()) {
            priceDialog.dismiss();
            priceDialog = null;
            return true;
        }
        return false;
    }

    @Override
    public final void onProductDetailsLoaded(BillingResponse billingResult, ProductQueryResult skuDetailsList) {
        List list = skuDetailsList.productList;
        // A response code of 0 is the billing success code; any other code, or an empty product
        // list, leaves the screen and cache untouched.
        if (billingResult.responseCode == 0 && CollectionHelper.isNotEmpty(list)) {

            for (int i = 0; i < list.size(); i++) {
                ProductInfo productDetails = (ProductInfo) list.get(i);
                if (TextUtils.equals("p_launcher_subs_per_year", productDetails.productId)) {
                    List skuList = productDetails.offerDetails;
                    if (CollectionHelper.isNotEmpty(skuList)) {
                        if (((OfferInfo) skuList.get(0)).pricingPhases.phaseList.size() > 0) {
                            // Only the first offer's first pricing phase is read, so the shown
                            // price is that phase's formatted string.
                            final String finalPrice = ((PriceInfo) ((OfferInfo) skuList.get(0)).pricingPhases.phaseList.get(0)).formattedPrice;
                            // The label is updated through runOnUiThread, and the price is also
                            // cached so the next onCreate can show it before any query returns.
                            runOnUiThread(new UiUpdateTask(6, this, finalPrice, false));
                            try {
                                PrefsHelper.getInstance(this).putString(PrefsHelper.getPrefsName(this), "pref_year_sub_price", finalPrice);
                            } catch (ClassCastException castException) {
                                final PrefsHelper prefsHelper = PrefsHelper.getInstance(this);
                                prefsHelper.remove(PrefsHelper.getPrefsName(this), "pref_year_sub_price");
                                prefsHelper.putString(PrefsHelper.getPrefsName(this), "pref_year_sub_price", finalPrice);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        if (dismissDialog()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Runs once the billing client is set up; it looks up existing purchases of both the one-time
     * key and the yearly subscription.
     */
    @Override
    public final void onBillingClientSetupFinished() {
        // SUBS
        ArrayList<String> subList = new ArrayList<>();
        subList.add("p_launcher_subs_per_year");
        // INAPP
        ArrayList<String> inAppList = new ArrayList<>();
        inAppList.add("oreo_p_prime_key");

        BillingManager billingManager = this.billingManager;
        PurchaseQueryTask task = new PurchaseQueryTask(billingManager, inAppList, this, subList);
        boolean isReady = billingManager.isReady;
        // When the client is not connected, the task is handed to startConnection instead of being
        // run directly.
        if (isReady) {
            task.run();
        } else {
            ((BillingConnection) billingManager.client).startConnection(new WidgetHelper(3, billingManager, task));
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.one_time_buy_container) {
            // A user who is already prime only gets a toast; the early return also skips the
            // spinner dialog below.
            if (Themes.isPrimeUser(this)) {
                Toast.makeText(this, R.string.prime_user, Toast.LENGTH_LONG).show();
                return;
            }
            BillingManager billingManager = this.billingManager;
            ProductQueryTask task = new ProductQueryTask(billingManager, "oreo_p_prime_key", "inapp");
            boolean isReady = billingManager.isReady;
            if (isReady) {
                task.run();
            } else {
                ((BillingConnection) billingManager.client).startConnection(new WidgetHelper(3, billingManager, task));
            }
        } else if (id == R.id.year_sub_container) {
            if (Themes.isPrimeUser(this)) {
                Toast.makeText(this, R.string.prime_user, Toast.LENGTH_LONG).show();
                return;
            }
            BillingManager billingManager = this.billingManager;
            ProductQueryTask task = new ProductQueryTask(billingManager, "p_launcher_subs_per_year", "subs");
            boolean isReady = billingManager.isReady;
            if (isReady) {
                task.run();
            } else {
                ((BillingConnection) billingManager.client).startConnection(new WidgetHelper(3, billingManager, task));
            }
        }
        // The spinner dialog is reached for every click that is not an early return, whichever
        // view was clicked.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.Theme_Material3_Light_Dialog_Alert);
        builder.setView(new ProgressBar(this));
        builder.setBackground(new ColorDrawable(Color.TRANSPARENT));
        priceDialog = builder.show();
        // Taps outside do not close the spinner; only the back key or the delayed task posted
        // below can close it.
        priceDialog.setCanceledOnTouchOutside(false);
        Window window = priceDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setDimAmount(0.3f);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // After ten seconds DelayedTask runs with this activity; it is posted on yearSubText only
        // to use the view's handler.
        yearSubText.postDelayed(new DelayedTask(27, this), 10_000L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySetup.prepare(this);
        // A plain PrimeActivity never shows UI: it starts PrimeActivityNew and finishes, because
        // the binding field exists only on the subclass.
        if (!(this instanceof PrimeActivityNew)) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(this, PrimeActivityNew.class));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Object failure;
            try {
                startActivity(intent);
                failure = EmptyValue.INSTANCE;
            } catch (Throwable th) {
                failure = new FailureResult(th);
            }
            Throwable exception = ResultUtils.exceptionOrNull(failure);
            if (exception != null) {
                exception.printStackTrace();
            }
            finish();
            return;
        }
        PrimeActivityNew primeActivityNew = (PrimeActivityNew) this;
        ViewDataBinding viewBinding = DataBindingUtil.setContentView(primeActivityNew, R.layout.activity_prime_s20);
        // The binding must be assigned here, before any getBinding call, or getBinding throws.
        primeActivityNew.binding = (ActivityPrimeS20Binding) viewBinding;
        primeActivityNew.getBinding().root.postDelayed(new DispatchTask(24, primeActivityNew), 100);

        primeActivityNew.getBinding().recyclerView.addItemDecoration(new FeatureItemDecoration(primeActivityNew));

        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(primeActivityNew.getBinding().recyclerView);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(primeActivityNew, LinearLayoutManager.HORIZONTAL, false);
        primeActivityNew.getBinding().recyclerView.setLayoutManager(layoutManager);
        // The snap helper and layout manager are shared with the scroll listener, so it can find
        // the snapped feature item.
        primeActivityNew.getBinding().recyclerView.addOnScrollListener(
                new FeatureScrollListener(linearSnapHelper, primeActivityNew, layoutManager));

        SystemBarUtils.applyInsets(primeActivityNew.getBinding().root, true);

        SystemBarUtils.transparentStatusBar(getWindow());
        SystemBarUtils.transparentNavigationBar(getWindow());

        IntentFilter filter = new IntentFilter();
        filter.addAction("receiver_finish");
        try {
            // Registration failures are swallowed; onDestroy also catches the exception if it then
            // unregisters a receiver that was never registered.
            ContextCompat.registerReceiver(this, purchaseReceiver, filter, RECEIVER_NOT_EXPORTED);
        } catch (Exception unused) {
        }
        getWindow().setBackgroundDrawable(null);
        oneTimeBuyView = findViewById(R.id.one_time_buy_container);
        yearSubView = findViewById(R.id.year_sub_container);
        yearSubText = findViewById(R.id.year_sub_textview);
        yearSubText.setSelected(true);

        String price = "";
        try {
            // A read error drops the stored value, so the label keeps its layout text until a
            // fresh price arrives.
            price = PrefsHelper.getInstance(this).getString(PrefsHelper.getPrefsName(this), "pref_year_sub_price", "");
        } catch (Exception unused) {
            PrefsHelper.getInstance(this).remove(PrefsHelper.getPrefsName(this), "pref_year_sub_price");
        }
        if (!TextUtils.isEmpty(price)) {
            yearSubText.setText("Yearly plan: " + price + "/year");
        }

        View closeView = findViewById(R.id.close);
        if (closeView != null) {
            closeView.setOnClickListener(new ClickListenerTask(12, primeActivityNew));
        }
        oneTimeBuyView.setOnClickListener(this);
        yearSubView.setOnClickListener(this);
        // The activity is passed twice because it serves as both the setup callback and the
        // purchase listener.
        billingManager = new BillingManager(this, this);

        purchaseFailReceiver = new PurchaseFailReceiver(4, primeActivityNew);
        ContextCompat.registerReceiver(this, purchaseFailReceiver, new IntentFilter("com.launcher.plauncher.SEND_PURCHASE_FAIL_INTENT"), RECEIVER_NOT_EXPORTED);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            this.unregisterReceiver(purchaseReceiver);
        } catch (Exception unused) {}
        if (this.billingManager != null) {
            BillingConnection billingClient = (BillingConnection) this.billingManager.client;
            // The connection is ended only if it is connected or ready; the client is then cleared
            // so the check is not repeated.
            if (billingClient != null && (billingClient.connected ? true : billingClient.isReady())) {
                ((BillingConnection) this.billingManager.client).endConnection();
                this.billingManager.client = null;
            }
        }
        if (purchaseFailReceiver != null) {
            try {
                this.unregisterReceiver(purchaseFailReceiver);
            } catch (Exception unused) {}
        }
    }

    @Override
    public final void onPurchasesUpdated(ArrayList purchases) {
        boolean isPrime = false;
        boolean isSubUser = false;
        if (purchases != null) {
            for (int i = 0; i < purchases.size(); i++) {
                PurchaseInfo purchase = (PurchaseInfo) purchases.get(i);
                // Any of the three subscription products marks the user as both subscriber and
                // prime and stops the scan.
                if (purchase.getProducts().contains("p_launcher_subs_per_month") ||
                        purchase.getProducts().contains("p_launcher_subs_per_half_year") ||
                        purchase.getProducts().contains("p_launcher_subs_per_year")) {
                    isSubUser = true;
                    isPrime = true;
                    break;
                }
                if (purchase.getProducts().contains("oreo_p_prime_key")) {
                    // The one-time key is persisted at once, but scanning goes on so that a later
                    // subscription entry can still set isSubUser.
                    LauncherPrefs.putBoolean(this, "is_purchased", true);
                    isPrime = true;
                }
            }
        }

        if (isPrime) {
            Toast.makeText(this, R.string.prime_user, Toast.LENGTH_LONG).show();
        }

        // The subscription flag is always rewritten, so an update with no subscription, or a null
        // list, stores false; is_purchased is only ever set to true here.
        LauncherPrefs.putBoolean(this, "is_sub_user", isSubUser);
    }
}
