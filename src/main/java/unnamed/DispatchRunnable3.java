/*
 * Runs one of many small deferred actions, chosen by an integer kind, against a single target
 * object whose type depends on that kind. Each branch casts the target, performs its action, such
 * as recreating an activity, finishing an ad close, toggling wallpaper blur or dispatching
 * lifecycle events, and returns. The constructor only stores the pair, so the action happens
 * whenever the runnable is run, usually after being posted to a handler. Kinds with no case of
 * their own fall through to the default branch, which hides a view group.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.android.customization.model.color.ColorOptionsController;
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.material.search.SearchView;
import com.launcher.auto.wallpaper.ArtDetailFragment;
import com.launcher.auto.wallpaper.MuzeiWallpaperService;
import com.launcher.auto.wallpaper.render.MuzeiBlurRenderer;
import com.launcher.theme.store.MineThemeView;
import com.p.launcher.LauncherAppWidgetHost;
import com.p.launcher.flip.FlipWidgetConfigBottomSheet;
import com.p.launcher.graphics.PreviewSurfaceRenderer;

import java.lang.reflect.Method;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class DispatchRunnable3 implements Runnable {

    /**
     * Selects the branch in run(); values 0 through 28 have their own cases and every other value,
     * negative ones included, reaches the default branch.
     */
    public final int kind;
    /**
     * Cast in run() to the type the chosen kind expects, so a target of the wrong type fails with
     * a ClassCastException when the runnable runs, not when it is built.
     */
    public final Object target;

    public DispatchRunnable3(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case returns on its own, so no branch falls through into the next.
        switch (kind) {
            case 0:
                Activity activity = (Activity) target;
                // A finishing activity is left alone, and nothing is recreated or posted for it.
                if (!activity.isFinishing()) {
                    Handler mainThreadHandler = RecreateCompat.mainHandler;
                    Method relaunchMethod = RecreateCompat.relaunchMethod;
                    boolean relaunchNotNeeded = false;
                    // From API 28 the platform recreate() is used directly and none of the
                    // reflected fields or methods are read.
                    if (Build.VERSION.SDK_INT >= 28) {
                        activity.recreate();
                        return;
                    }
                    // On API levels other than 26 and 27 the reflective path below still runs but
                    // ends in recreate(); on 26 and 27 it needs the reflected relaunch method.
                    if (Build.VERSION.SDK_INT != 26 && Build.VERSION.SDK_INT != 27) {
                        relaunchNotNeeded = true;
                    }
                    // On API 26/27 the relaunch goes through the reflected method; any failure falls back to recreate()
                    if (relaunchNotNeeded || relaunchMethod != null) {
                        try {
                            // If either stop method, the activity token or the main thread object
                            // is missing, the branch falls through to the plain recreate() below.
                            if (RecreateCompat.stopActivityMethod != null || RecreateCompat.stopActivityLegacyMethod != null) {
                                Object token = RecreateCompat.tokenField.get(activity);
                                if (token != null) {
                                    Object activityThreadRef = RecreateCompat.mainThreadField.get(activity);
                                    if (activityThreadRef != null) {
                                    Application application = activity.getApplication();
                                    // The watcher is registered for lifecycle callbacks before the
                                    // relaunch and handed the token in a posted runnable, so it
                                    // can follow the activity that the relaunch replaces.
                                    RecreateWatcher watcher = new RecreateWatcher(activity);
                                    application.registerActivityLifecycleCallbacks(watcher);
                                    mainThreadHandler.post(new PairRunnable(0, watcher, token));
                                    boolean needsRelaunch = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27;
                                    try {
                                        if (needsRelaunch) {
                                            relaunchMethod.invoke(activityThreadRef, token, null, null, 0, false, null, null, false, false);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        // Posted in finally so this runs whether the relaunch or
                                        // recreate() returns normally or throws; a thrown error is
                                        // then swallowed by the outer catch and recreate() runs as
                                        // well.
                                        mainThreadHandler.post(new TripleArgRunnable(1, application, watcher, false));
                                    }
                                    return;
                                }
                            }
                            }
                        } catch (Throwable e) {
                        }
                    }
                    activity.recreate();
                }
                return;
            case 1:
                BannerState bannerState = (BannerState) target;
                // Marks the banner as filled: status becomes "suc" and the fill time is set to
                // now.
                AdLogger.logEvent(AdLogger.appContext, "daily_req_ad_filled");
                bannerState.status = "suc";
                bannerState.fillTime = System.currentTimeMillis();
                return;
            case 2:
                InterstitialCallback interstitialCallback = (InterstitialCallback) target;
                AdState adState = interstitialCallback.adState;
                // The ad's event callback is cleared and the reference dropped before the listener
                // is told, so a close reported later cannot reach this state again.
                InterstitialAd interstitialAd = adState.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.setAdEventCallback(null);
                    adState.interstitialAd = null;
                }
                AdCloseListener listener = adState.listener;
                if (listener != null) {
                    listener.onAdClosed();
                }
                if (TextUtils.equals("interstitial", adState.adType)) {
                    AdState.sInterstitialShown = false;
                }
                // Cleared after the call, so the listener hears about each close only once.
                adState.listener = null;
                // Only app-open and rewarded-interstitial closes schedule the follow-up task, 2000
                // ms later; a plain interstitial close only resets the shown flag.
                if (TextUtils.equals(adState.adType, "app_open") || TextUtils.equals(adState.adType, "reward_interstitial")) {
                    AdLogger.getInstance(AdLogger.appContext);
                    AdLogger.handler.postDelayed(new DelayedTask(1, interstitialCallback), 2000L);
                }
                return;
            case 3:
                BannerCallback bannerCallback = (BannerCallback) target;
                BannerState bannerState2 = bannerCallback.bannerState;
                bannerState2.status = "none";
                // Resets the banner to "none" with timestamp -1, the same empty markers used for
                // the ad state in case 5.
                bannerState2.timestamp = -1L;
                AdLogger.logEvent(AdLogger.appContext, "daily_show_ad");
                return;
            case 4:
                // Same close handling as case 2, but for the rewarded interstitial slot, and the
                // delayed task is built with code 2.
                RewardedInterstitialCallback rewardedCallback = (RewardedInterstitialCallback) target;
                AdState adState2 = rewardedCallback.adState;
                RewardedInterstitialAd rewardedInterstitialAd = adState2.rewardedInterstitialAd;
                if (rewardedInterstitialAd != null) {
                    rewardedInterstitialAd.setAdEventCallback(null);
                    adState2.rewardedInterstitialAd = null;
                }
                AdCloseListener listener2 = adState2.listener;
                if (listener2 != null) {
                    listener2.onAdClosed();
                }
                if (TextUtils.equals("interstitial", adState2.adType)) {
                    AdState.sInterstitialShown = false;
                }
                adState2.listener = null;
                if (TextUtils.equals(adState2.adType, "app_open") || TextUtils.equals(adState2.adType, "reward_interstitial")) {
                    AdLogger.getInstance(AdLogger.appContext);
                    AdLogger.handler.postDelayed(new DelayedTask(2, rewardedCallback), 2000L);
                }
                return;
            case 5:
                AdState adState3 = ((ShowCallback) target).adState;
                // Runs when an ad is shown: the ready ad is taken out of the state, and for
                // interstitials the shared shown flag is set, which the close cases clear again.
                adState3.currentAd = null;
                if (TextUtils.equals("interstitial", adState3.adType)) {
                    AdState.sInterstitialShown = true;
                }
                adState3.placement = "none";
                adState3.showTime = -1L;
                AdLogger.logEvent(AdLogger.appContext, "daily_show_ad");
                return;
            case 6:
                // Close handling for app-open ads; unlike cases 2 and 4 there is no ad-type check,
                // so the delayed task with code 3 is always posted.
                AppOpenCallback appOpenCallback = (AppOpenCallback) target;
                AdState adState4 = appOpenCallback.adState;
                AppOpenAd appOpenAd = adState4.appOpenAd;
                if (appOpenAd != null) {
                    appOpenAd.setAdEventCallback(null);
                    adState4.appOpenAd = null;
                }
                AdCloseListener listener3 = adState4.listener;
                if (listener3 != null) {
                    listener3.onAdClosed();
                }
                adState4.listener = null;
                AdLogger.getInstance(AdLogger.appContext);
                AdLogger.handler.postDelayed(new DelayedTask(3, appOpenCallback), 2000L);
                return;
            case 7:
                HoverHostView hostView = (HoverHostView) target;
                // The pending flag is cleared first, so the host sees no queued hover exit while
                // the stored event is handled or reported.
                hostView.hoverExitPending = false;
                MotionEvent motionEvent = hostView.hoverExitEvent;
                // Any other stored action is reported rather than handled.
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_HOVER_EXIT) {
                    hostView.handleHoverExit(motionEvent);
                } else {
                    ErrorReports.fail("The ACTION_HOVER_EXIT event was not cleared.");
                }
                return;
            case 8:
                ((Function0) target).invoke();
                return;
            case 9:
                ((ArtDetailFragment) target).overlayView.setVisibility(View.GONE);
                return;
            case 10:
                ((RefreshTarget) target).refresh(true);
                return;
            case 11:
                MultiRoleWrapper multiRoleWrapper = (MultiRoleWrapper) target;
                ColorOptionsController controller = (ColorOptionsController) multiRoleWrapper.delegate;
                ColorOptionsController.syncState(controller);
                // The pending flag is cleared before scheduling, so one pending apply leads to one
                // callback even if syncState runs again.
                if (controller.pendingApply) {
                    controller.pendingApply = false;
                    controller.runWhenReady(controller.host, new CallbackRunnable(17, multiRoleWrapper));
                }
                return;
            case 12:
                RunnableSlot slot = (RunnableSlot) target;
                Runnable runnable = slot.pending;
                // The slot is cleared only after the runnable returns, so if it throws, the same
                // runnable stays pending.
                if (runnable != null) {
                    runnable.run();
                    slot.pending = null;
                }
                return;
            case 13:
                Function0 provider = (Function0) ((ProviderHolder) target).provider;
                if (provider != null) {
                    provider.invoke();
                    return;
                }
                return;
            case 14:
                FlipWidgetConfigBottomSheet.applyDeferred((FlipWidgetConfigBottomSheet) target);
                return;
            case 15:
                androidx.fragment.app.FragmentManager owner = (androidx.fragment.app.FragmentManager) target;
                Iterator it = owner.getFragments().iterator();
                while (it.hasNext()) {
                    ((androidx.fragment.app.Fragment) it.next()).getClass();
                }
                return;
            case 16:
                ((ApplyCallback) target).onSuccess();
                return;
            case 17:
                TaskRunnable taskRunnable = (TaskRunnable) target;
                // The trace section wraps the task; endSection runs on both paths, and on failure
                // an error from endSection is attached as suppressed so the task's own error is
                // the one rethrown.
                Trace.beginSection("Cronet JavaUrlRequest.AsyncUrlRequestCallback#executeOnFallbackExecutor  onFailed running callback");
                try {
                    taskRunnable.run();
                } catch (Throwable th) {
                    try {
                        Trace.endSection();
                    } catch (Throwable endError) {
                        th.addSuppressed(endError);
                    }
                    throw th;
                }
                Trace.endSection();
                return;
            case 18:
                LauncherAppWidgetHost.handlePendingUpdates((LauncherAppWidgetHost) target);
                return;
            case 19:
                Completable completable = (Completable) target;
                // A null target is allowed here and simply does nothing.
                if (completable != null) {
                    completable.complete(null);
                    return;
                }
                return;
            case 20:
                AppDialog appDialog = (AppDialog) target;
                // Dismisses only a dialog that is still showing, so running this after the dialog
                // has closed has no effect.
                if (appDialog.isShowing()) {
                    appDialog.dismiss();
                    return;
                }
                return;
            case 21:
                ((MineThemeView) target).refresh();
                return;
            case 22:
                MuzeiWallpaperService.MuzeiWallpaperEngine muzeiWallpaperEngine = (MuzeiWallpaperService.MuzeiWallpaperEngine) target;
                MuzeiBlurRenderer muzeiBlurRenderer = muzeiWallpaperEngine.renderer;
                // Flips the blur state; the second argument is false in this call.
                muzeiBlurRenderer.setBlurred(!muzeiBlurRenderer.blurred, false);
                Handler handler = muzeiWallpaperEngine.handler;
                Runnable blurRunnable = muzeiWallpaperEngine.blurRunnable;
                // While the engine is suspended, or once the image is blurred, no blur is
                // rescheduled.
                if (muzeiWallpaperEngine.suspended || muzeiWallpaperEngine.renderer.blurred) {
                    return;
                }
                // Removing first keeps at most one blur runnable queued, so the image blurs 3000
                // ms after the latest unblur, not the earliest.
                handler.removeCallbacks(blurRunnable);
                handler.postDelayed(blurRunnable, 3000L);
                return;
            case 23:
                ((AnimatedHost) target).animator.start();
                return;
            case 24:
                PreviewSurfaceRenderer.renderDeferred((PreviewSurfaceRenderer) target);
                return;
            case 25:
                ProcessStateTracker tracker = (ProcessStateTracker) target;
                LifecycleRegistry dispatcher = tracker.registry;
                // Pause is sent only when no activity is resumed, and pauseSent records it for
                // this and later runs.
                if (tracker.resumedCount == 0) {
                    tracker.pauseSent = true;
                    dispatcher.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // Stop needs no started activities and a pause already sent, in this run or an
                // earlier one, so ON_STOP never comes before ON_PAUSE; for example, resumedCount 0
                // and startedCount 0 send both events in order.
                if (tracker.startedCount == 0 && tracker.pauseSent) {
                    dispatcher.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    tracker.stopSent = true;
                    return;
                }
                return;
            case 26:
                VisibilityWatcher.check((VisibilityWatcher) target);
                return;
            case 27:
                ((SearchView) target).requestFocusAndShowKeyboard();
                return;
            case 28:
                SlidePanel slidePanel = (SlidePanel) target;
                View contentView = slidePanel.contentView;
                // Moving the content down by its full height places it just out of view before the
                // animator built with true starts.
                contentView.setTranslationY(contentView.getHeight());
                AnimatorSet animatorSet = slidePanel.buildAnimator(true);
                animatorSet.addListener(new AnimatorCallback(8, slidePanel));
                animatorSet.start();
                return;
            default:
                // Reached by every kind not listed above.
                ViewGroup viewGroup = (ViewGroup) target;
                viewGroup.setVisibility(View.GONE);
                return;
        }
    }
}
