/*
 * Runs one of many unrelated deferred actions, chosen by an integer kind, on a target object with
 * one optional argument. Whoever creates the task picks the kind and must pass a target and arg of
 * the types that case casts to, or run throws ClassCastException. The cases cover ad load and
 * event results, Cronet request callbacks, launcher view updates, icon pack loading and gallery
 * photo inserts. Any kind outside 0 to 28 falls to the default branch.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;
import com.iconlib.edit.studio.MainActivity;
import com.launcher.auto.wallpaper.gallery.ChosenPhoto;
import com.launcher.auto.wallpaper.gallery.ChosenPhotoDao;
import com.launcher.auto.wallpaper.gallery.GalleryDatabase;
import com.launcher.auto.wallpaper.gallery.GallerySettingsActivity;
import com.launcher.theme.store.MineThemeView;
import com.p.launcher.BubbleTextView;
import com.p.launcher.LauncherModel;
import com.p.launcher.ShortcutInfo;
import com.p.launcher.allapps.AllAppsContainerView;
import com.p.launcher.flip.FlipWidgetConfigBottomSheet;
import com.weather.widget.LiuDigtalClock;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.chromium.net.UrlResponseInfo;

public final class CallbackTask implements Runnable {
    /**
     * Selects the case in run, and with it the types that target and arg must have.
     */
    public final int kind;
    /**
     * Object the chosen case acts on; its required type depends on kind.
     */
    public final Object target;
    /**
     * Second input for the chosen case; kinds 0, 1, 2, 4 and 5 never read it.
     */
    public final Object arg;

    public CallbackTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        // Stays null unless case 16 finds an icon-pack authority; it is then handed to the main
        // thread.
        ArrayList list = null;
        Object arg = this.arg;
        Object target = this.target;
        switch (kind) {
            // A rewarded ad failed to load, so the controller drops any ad, marks its state fail
            // and logs an unfilled request. Case 2 does exactly the same.
            case 0:
                {
                    RewardedLoadCallback callback = (RewardedLoadCallback) target;
                    AdController manager = callback.controller;
                    manager.rewardedAd = null;
                    manager.loadState = "fail";
                    AdLogger.logEvent(AdLogger.appContext, "daily_req_ad_no_filled");
                    return;
                }
            // After a rewarded ad event, the state returns to none, and any stored ad is detached
            // from its event callback and released.
            case 1:
                {
                    RewardedEventCallback callback = (RewardedEventCallback) target;
                    AdController manager = callback.manager;
                    manager.loadState = "none";
                    RewardedAd ad = manager.rewardedAd;
                    if (ad != null) {
                        ad.setAdEventCallback(null);
                        manager.rewardedAd = null;
                    }
                    return;
                }
            case 2:
                {
                    RewardedLoadCallback callback = (RewardedLoadCallback) target;
                    AdController manager = callback.controller;
                    manager.rewardedAd = null;
                    manager.loadState = "fail";
                    AdLogger.logEvent(AdLogger.appContext, "daily_req_ad_no_filled");
                    return;
                }
            // An interstitial has loaded. The ad is stored and given the controller's shared event
            // callback before onAdLoaded runs, so that callback is already attached when the
            // controller is notified.
            case 3:
                {
                    InterstitialLoadCallback callback = (InterstitialLoadCallback) target;
                    InterstitialAd ad = (InterstitialAd) arg;
                    AdController manager = callback.manager;
                    manager.interstitialAd = ad;
                    ad.setAdEventCallback(manager.interstitialCallback);
                    manager.onAdLoaded();
                    return;
                }
            // A per-unit load failed; only that unit's status becomes fail.
            case 4:
                {
                    AdUnitLoadCallback callback = (AdUnitLoadCallback) target;
                    AdUnit unit = callback.unit;
                    unit.status = "fail";
                    AdLogger.logEvent(AdLogger.appContext, "daily_req_ad_no_filled");
                    return;
                }
            // Same reset as case 1, applied to the rewarded interstitial slot.
            case 5:
                {
                    RewardedInterstitialEventCallback callback = (RewardedInterstitialEventCallback) target;
                    AdController manager = callback.manager;
                    manager.loadState = "none";
                    RewardedInterstitialAd ad = manager.rewardedInterstitialAd;
                    if (ad != null) {
                        ad.setAdEventCallback(null);
                        manager.rewardedInterstitialAd = null;
                    }
                    return;
                }
            // An app-open ad has loaded. It is stored with status suc and its load time, and a
            // filled request is logged.
            case 6:
                {
                    AppOpenLoadCallback callback = (AppOpenLoadCallback) target;
                    AppOpenAd ad = (AppOpenAd) arg;
                    AdController manager = callback.manager;
                    manager.appOpenAd = ad;
                    manager.appOpenStatus = "suc";
                    manager.appOpenLoadTime = System.currentTimeMillis();
                    AdLogger.logEvent(AdLogger.appContext, "daily_req_ad_filled");
                    long currentTimeMillis = System.currentTimeMillis();
                    long requestTime = manager.firstRequestTime;
                    // Latency is reported only once, for the first pending request, because the
                    // time and flag are cleared afterwards. For example, 2300 ms elapsed reports 2
                    // + 1 = 3, and exactly 2000 ms reports 2.
                    if (requestTime > 0L && manager.firstRequestPending) {
                        long elapsed = currentTimeMillis - requestTime;
                        // elapsed time in whole seconds, rounded up
                        CommonUtils.reportRequestTime("" + (int) (elapsed / 1000L + (elapsed % 1000L <= 0L ? 0 : 1)));
                        manager.firstRequestTime = -1L;
                        manager.firstRequestPending = false;
                    }
                    // onAdLoaded runs whether or not latency was reported.
                    manager.onAdLoaded();
                    return;
                }
            case 7:
                {
                    AllAppsContainerView view = (AllAppsContainerView) target;
                    ArrayList predictedApps = (ArrayList) arg;
                    // Most-used apps are refreshed before the predicted list is set.
                    view.updateMostApps();
                    view.mApps.setPredictedApps(predictedApps);
                    return;
                }
            case 8:
                {
                    RequestObserver observer = (RequestObserver) target;
                    FinishedRequestInfo info = (FinishedRequestInfo) arg;
                    // Observer exceptions are logged and swallowed, so they never propagate out of
                    // run.
                    try {
                        observer.onRequestFinished(info);
                    } catch (Exception e) {
                        Log.e("HttpEngineWrapper", "Exception thrown from observation task", e);
                    }
                    return;
                }
            case 9:
                {
                    ResultHost host = (ResultHost) target;
                    Bundle bundle = (Bundle) arg;
                    // A null bundle is dropped; a non-null one is passed on as a kind 12
                    // DeferredTask posted to the host's handler.
                    if (bundle != null) {
                        host.handler.post(new DeferredTask(12, host, bundle));
                    }
                    return;
                }
            case 10:
                ((BitmapCallback) target).onBitmapReady((Bitmap) arg);
                return;
            case 11:
                ((androidx.fragment.app.EffectsController) target).applyContainerChanges((androidx.fragment.app.EffectsOperation) arg);
                return;
            // Marks a fragment transition effect complete, logging first only when FragmentManager
            // verbose logging is enabled.
            case 12:
                {
                    androidx.fragment.app.EffectsOperation operation = (androidx.fragment.app.EffectsOperation) target;
                    androidx.fragment.app.TransitionEffect effect = (androidx.fragment.app.TransitionEffect) arg;
                    if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                        Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                    }
                    operation.completeEffect(effect);
                    return;
                }
            case 13:
                FlipWidgetConfigBottomSheet.onModelLoaded((FlipWidgetConfigBottomSheet) target, (LauncherModel) arg);
                return;
            case 14:
                {
                    GallerySettingsActivity activity = (GallerySettingsActivity) target;
                    HashSet uris = (HashSet) arg;
                    ChosenPhotoDao dao = GalleryDatabase.getInstance(activity).chosenPhotoDao();
                    ArrayList photos = new ArrayList<>();
                    // Each URI becomes a ChosenPhoto and is kept only if canAccess passes, so
                    // inaccessible ones are dropped without notice.
                    for (Uri uri : (HashSet<Uri>) uris) {
                        ChosenPhoto photo = new ChosenPhoto(uri);
                        if (ChosenPhotoDao.canAccess(activity, photo)) {
                            photos.add(photo);
                        }
                    }
                    // All accepted photos go in one insertAll call; an empty set passes an empty
                    // list.
                    dao.insertAll(photos);
                    return;
                }
            case 15:
                ((ItemConsumer) target).accept((ItemUpdate) arg);
                return;
            case 16:
                {
                    IconLoadTask request = (IconLoadTask) target;
                    CallbackDispatcher callback = (CallbackDispatcher) arg;
                    IconCache provider = request.provider;
                    IconSource uriBuilder = provider.source;
                    // Without an authority, no query is made and the posted list stays null.
                    if (uriBuilder.authority != null) {
                        try {
                            Cursor cursor = provider.context.getContentResolver()
                                    .query(uriBuilder.buildUri("icon_back_name"), null, null, null, null);
                            if (cursor != null) {
                                // Only the first column of the first row is parsed; an empty
                                // cursor keeps the earlier icon backs.
                                if (cursor.getCount() > 0) {
                                    cursor.moveToFirst();
                                    provider.iconBacks = IconCache.parseNames(cursor.getString(0));
                                }
                                cursor.close();
                            }
                        } catch (Exception e) {
                            // a failed query leaves the previous icon backs in place
                        }
                        // Read after the query, so this holds either the newly parsed names or the
                        // earlier ones if the query failed or was empty.
                        list = provider.iconBacks;
                    }
                    // The result is delivered on the main thread as a kind 7 TaskRunnable,
                    // together with the callback.
                    new Handler(Looper.getMainLooper()).post(new TaskRunnable(request, callback, list, 7));
                    return;
                }
            case 17:
                {
                    ListResultHandler handler = (ListResultHandler) target;
                    List items = (List) arg;
                    // Null or empty lists never reach the handler.
                    if (items != null && !items.isEmpty()) {
                        handler.handleList(items);
                    }
                    return;
                }
            case 18:
                ((OptionsFetchedListener) target).setOptions((ArrayList) arg);
                return;
            case 19:
                {
                    IconPackManager manager = (IconPackManager) target;
                    OptionsFetchedListener callback = (OptionsFetchedListener) arg;
                    try {
                        TraceLog.shared.mark("IconPackManager");
                        PackNames.check(IconPackManager.currentPack);
                        // The s_s pack takes the default options instead of fetching them.
                        if (TextUtils.equals(IconPackManager.currentPack, "s_s")) {
                            manager.loadDefaultOptions(callback);
                        } else {
                            IconPackLoader.fetchOptions(manager.context, IconPackManager.currentPack, new OptionsFetchCallback(manager, callback));
                        }
                    } catch (Exception e) {
                        // Any failure, including one from check, falls back to the default options
                        // so the callback still receives options.
                        Log.e("IconPackManager", "Error fetching options", e);
                        manager.loadDefaultOptions(callback);
                    }
                    return;
                }
            case 20:
                {
                    String label = (String) target;
                    RequestTask task = (RequestTask) arg;
                    // The trace section wraps the task. The nested catch makes endSection run even
                    // when the task throws, and a failure inside endSection is attached as
                    // suppressed to the task's exception.
                    Trace.beginSection("JavaUploadDataSinkBase#executeOnExecutor " + label + " running callback");
                    try {
                        task.run();
                    } catch (Throwable e) {
                        try {
                            Trace.endSection();
                        } catch (Throwable suppressed) {
                            e.addSuppressed(suppressed);
                        }
                        throw e;
                    }
                    Trace.endSection();
                    return;
                }
            case 21:
                {
                    HttpRequestWrapper request = (HttpRequestWrapper) target;
                    RedirectInfo redirect = (RedirectInfo) arg;
                    UrlRequestCallbackHolder callbackWrapper = request.callbackHolder;
                    // The current URL is read when the redirect task is posted, not when it runs.
                    String url = request.currentUrl;
                    callbackWrapper.post(new RedirectTask(callbackWrapper, redirect, url), "onRedirectReceived");
                    return;
                }
            case 22:
                {
                    HttpRequestWrapper request = (HttpRequestWrapper) target;
                    ReadBuffer buffer = (ReadBuffer) arg;
                    // The read is handed to the request's own runner as a kind 1 RequestTask
                    // labelled read.
                    request.runTask(new RequestTask(request, buffer, 1), "read");
                    return;
                }
            case 23:
                {
                    UrlRequestCallbackHolder callbackWrapper = (UrlRequestCallbackHolder) target;
                    UrlResponseInfo info = (UrlResponseInfo) arg;
                    HttpRequestWrapper request = callbackWrapper.request;
                    // A throwing onSucceeded is routed to onCallbackException. onFinished and the
                    // active-request decrement still run afterwards.
                    try {
                        callbackWrapper.callback.onSucceeded(request, info);
                    } catch (Exception e) {
                        HttpRequestWrapper.onCallbackException(request, "onSucceded", e);
                    }
                    callbackWrapper.onFinished();
                    // The engine's active count drops by one for each success handled here.
                    request.engine.activeRequestCount.decrementAndGet();
                    return;
                }
            case 24:
                ((BubbleTextView) target).applyFromShortcutInfo((ShortcutInfo) arg, true);
                return;
            case 25:
                LiuDigtalClock.applyWallpaperColors((LiuDigtalClock) target, (ComponentKey[]) arg);
                return;
            case 26:
                {
                    CallbackHolder holder = (CallbackHolder) target;
                    ComponentKey[] colors = (ComponentKey[]) arg;
                    // A null first color leaves the text color unchanged. A color judged dark
                    // selects the clock's dark color; otherwise the light color is used.
                    if (colors[0] != null) {
                        boolean darkText = ColorPredicateFactory.getInstance().isDark(colors[0]);
                        LiuDigtalClock clock = ((ClockColorObserver) holder.owner).clock;
                        if (!darkText) {
                            clock.updateTextColor(clock.mLightColor);
                        } else {
                            clock.updateTextColor(clock.mDarkColor);
                        }
                    }
                    return;
                }
            case 27:
                {
                    Context context = (Context) target;
                    String name = (String) arg;
                    // Shows a short toast made of a fixed prefix followed by the given name.
                    Toast.makeText(context, "\u5df2\u521b\u5efa " + name, Toast.LENGTH_SHORT).show();
                    return;
                }
            case 28:
                {
                    MainActivity activity = (MainActivity) target;
                    Bitmap bitmap = (Bitmap) arg;
                    activity.getBinding().preview.setImageBitmap(bitmap);
                    return;
                }
            default:
                // Every kind outside 0 to 28 lands here, so the target must be a MineThemeView.
                MineThemeView.updateThemes((MineThemeView) target, (ArrayList) arg);
                return;
        }
    }
}
