/*
 * Packs an integer kind and up to three argument objects into one Runnable, so many unrelated
 * deferred actions can share a single class. run switches on kind, casts the three fields to the
 * types that branch expects and performs the action. The actions include saving a widget style,
 * delivering an HTTP result, finishing fragment animations and transitions, recording launches in
 * a favorites table, loading emoji fonts, applying icon packs, guarding upload callbacks with
 * trace sections, and starting WebView or ad SDK work. The caller must pair kind with arguments of
 * the right types.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpConfig;

import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.p.launcher.welcomeguide.QuickSettingActivity;
import com.p.launcher.widget.custom.BasicWidget;
import com.p.launcher.widget.custom.ComposeClockWeatherBottomDialogFragment;
import com.p.launcher.widget.custom.ComposeClockWeatherStyleClickListener;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;
import com.weather.widget.LiuDigtalClock;
import com.weather.widget.WeatherData;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

import org.chromium.net.CronetException;
import org.chromium.net.UrlResponseInfo;

/**
 * Holds only final fields set in the constructor, so each call to run repeats the same action with
 * the same arguments.
 */
public final class TaskRunnable implements Runnable
{
    /**
     * Selects the branch of run: values 0 through 20 have their own cases, and any other value
     * falls to the default case.
     */
    public final int kind;
    /**
     * Argument slots whose meaning depends on kind; each branch casts them, so a wrong type throws
     * ClassCastException only when run executes, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable(ComposeClockWeatherBottomDialogFragment fragment,
            ComposeClockWeatherStyleClickListener source, View view, String type) {
        // Fixes kind to 1 and stores the fragment, the view to hide and the style type string for
        // the case-1 branch of run.
        this.kind = 1;
        this.first = fragment;
        this.second = view;
        this.third = type;
    }

    /**
     * Waits for the runner's outcome, then under the processor lock removes the runner from the
     * processor if it is still the one registered, and tells each listener the work id and whether
     * the work succeeded.
     */
    private final void notifyExecuted() {
        WorkProcessor processor = (WorkProcessor) this.first;
        FutureHolder futureHolder = (FutureHolder) this.second;
        WorkRunner runner = (WorkRunner) this.third;
        // Only a normal return from get replaces this value, so when get throws ExecutionException
        // or InterruptedException the listeners are told true.
        boolean succeeded = true;
        try {
            // Blocks until the future completes; the wait happens before the lock is taken, so
            // other callers can still use the processor lock meanwhile.
            succeeded = ((Boolean) futureHolder.future.get()).booleanValue();
        } catch (ExecutionException | InterruptedException e) {
        }
        synchronized (processor.lock) {
            WorkId workId = WorkSpecs.toWorkId(runner.spec);
            String id = workId.id;
            // Identity check: if a different runner has since been registered under the same id,
            // it is left in place.
            if (processor.getRunner(id) == runner) {
                processor.removeRunner(id);
            }
            // The result is not used; calling getClass throws NullPointerException if get returns
            // null.
            WorkLog.get().getClass();
            // Listeners are notified in list order while the processor lock is still held.
            Iterator it = ((ArrayList) processor.listeners).iterator();
            while (it.hasNext()) {
                ((ExecutionListener) it.next()).onExecuted(workId, succeeded);
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((com.android.customization.model.color.ColorSectionController) this.first).runStep(((com.android.customization.model.color.ColorSectionController) this.first).executor, new ColorOptionRunnable((com.android.customization.model.color.ColorSectionController) this.first, (ThemeOption) this.second, (ThemeOption) this.third, 0));
                return;
            case 1:
                ComposeClockWeatherBottomDialogFragment composeClockWeatherBottomDialogFragment = (ComposeClockWeatherBottomDialogFragment) this.first;
                View view = (View) this.second;
                String type = (String) this.third;
                Activity activity = composeClockWeatherBottomDialogFragment.getActivity();
                // Nothing is done once the fragment has lost its activity, the activity is
                // finishing or the fragment is detached; requireContext throws
                // IllegalStateException when the fragment is not attached.
                if (activity == null || activity.isFinishing() || composeClockWeatherBottomDialogFragment.isDetached()) {
                    return;
                }

                // Any Throwable from these steps is swallowed, leaving in place whatever part of
                // the change had already been made.
                try {
                    // The view is hidden first, so it stays hidden even if a later step throws.
                    view.setVisibility(View.GONE);

                    Context context = composeClockWeatherBottomDialogFragment.requireContext();
                    int widgetId = ((BasicWidget) composeClockWeatherBottomDialogFragment.getComposeWidgetView()).widgetId;
                    // Stores the type under the widget's id, then switches the displayed widget to
                    // the same type.
                    WidgetPrefs.saveWidgetType(context, widgetId, type);

                    composeClockWeatherBottomDialogFragment.getComposeWidgetView().updateType(type);
                } catch (Throwable unused) {
                }

                return;
            case 2:
                WidgetHelper widgetHelper = (WidgetHelper) this.first;
                RemoteCallback httpCallback = (RemoteCallback) this.second;
                RemoteResponse httpResponse = (RemoteResponse) this.third;
                // The call passed to the callback is the helper's secondary object, not a value
                // stored in this task.
                ExecutorCall httpCall = (ExecutorCall) widgetHelper.secondary;
                // If the underlying call was canceled before this ran, the callback gets an
                // IOException with the message Canceled instead of the response.
                if (httpCall.delegate.isCanceled()) {
                    httpCallback.onFailure(httpCall, new IOException("Canceled"));
                    return;
                } else {
                    httpCallback.onResponse(httpCall, httpResponse);
                    return;
                }
            case 3:
                ViewGroup viewGroup = (ViewGroup) this.first;
                View child = (View) this.second;
                androidx.fragment.app.AnimationEffect effect = (androidx.fragment.app.AnimationEffect) this.third;
                // Ends the transition kept open for the child so the container can finish removing
                // it, then reports the animation effect as complete to its operation.
                viewGroup.endViewTransition(child);
                effect.animationInfo.operation.completeEffect(effect);
                return;
            case 4:
                androidx.fragment.app.EffectsOperation firstOperation = (androidx.fragment.app.EffectsOperation) this.first;
                androidx.fragment.app.EffectsOperation secondOperation = (androidx.fragment.app.EffectsOperation) this.second;
                androidx.fragment.app.TransitionEffect transitionEffect = (androidx.fragment.app.TransitionEffect) this.third;
                androidx.fragment.app.Fragment firstFragment = firstOperation.fragment;
                androidx.fragment.app.Fragment secondFragment = secondOperation.fragment;
                // isPop picks the fragment whose enter callback runs: the second operation's
                // fragment when popping, the first one otherwise.
                boolean useSecond = transitionEffect.isPop;
                // These calls only check that neither operation's fragment is null, throwing
                // NullPointerException if one is.
                firstFragment.getClass();
                secondFragment.getClass();
                if (useSecond) {
                    androidx.fragment.app.FragmentTransitions.enterCallback(secondFragment);
                    return;
                } else {
                    androidx.fragment.app.FragmentTransitions.enterCallback(firstFragment);
                    return;
                }
            case 5:
                // Records a batch of launched components in the favorite table; components and
                // installTimes are parallel lists matched by index, so installTimes.get(2) belongs
                // to components.get(2).
                ConfigContainer configContainer = (ConfigContainer) this.first;
                ArrayList components = (ArrayList) this.second;
                ArrayList installTimes = (ArrayList) this.third;
                SQLiteOpenHelper dbHelper = configContainer.dbHelper;
                // If the two lists differ in size, nothing is written at all.
                if (components.size() == installTimes.size()) {
                    for (int i = 0; i < components.size(); i++) {
                        ComponentName componentName = (ComponentName) components.get(i);
                        Long installed = (Long) installTimes.get(i);
                        long longValue = installed.longValue();
                        // Each component is handled in its own try, so a failure is printed and
                        // the rest of the batch is still processed.
                        try {
                            FavoriteEntry entry = configContainer.findFavorite(componentName);
                            ContentValues values = new ContentValues();
                            // A component with no entry is inserted with count 1 and the current
                            // time; one already present has its count incremented and its install
                            // time and last access refreshed.
                            if (entry == null) {
                                long currentTimeMillis = System.currentTimeMillis();
                                values.put("componentname", componentName.flattenToString());
                                values.put("package", componentName.getPackageName());
                                values.put("installed", installed);
                                values.put("count", 1);
                                values.put("lastAccess", Long.valueOf(currentTimeMillis));
                                long insert = dbHelper.getWritableDatabase().insert("favorite", null, values);
                                FavoriteEntry newEntry = new FavoriteEntry(componentName);
                                // insert returns the new row id, or -1 if the insert failed, and
                                // the id is narrowed to int for the cached entry.
                                newEntry.id = (int) insert;
                                newEntry.packageName = componentName.getPackageName();
                                newEntry.count = 1;
                                newEntry.installed = longValue;
                                newEntry.lastAccess = currentTimeMillis;
                                ((ArrayList) configContainer.favorites).add(newEntry);
                                continue;
                            } else {
                                // The cached count rises before the update, for example from 3 to
                                // 4, and stays raised even if the database write then throws.
                                entry.count++;
                                values.put("installed", installed);
                                values.put("count", Integer.valueOf(entry.count));
                                values.put("lastAccess", Long.valueOf(System.currentTimeMillis()));
                                // The row is matched by the cached id as text, so id 7 becomes the
                                // argument "7".
                                dbHelper.getWritableDatabase().update("favorite", values, "_id=?", new String[]{entry.id + ""});
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }
                return;
            case 6:
                EmojiInitTask emojiInitTask = (EmojiInitTask) this.first;
                LoadCallback loadCallback = (LoadCallback) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                try {
                    EmojiConfig emojiConfig = KotlinUtils.createEmojiConfig(emojiInitTask.context);
                    // A null config means there is no font provider; throwing here sends this case
                    // to the same catch that reports the failure and shuts the executor down.
                    if (emojiConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader fontMetadataLoader = (FontMetadataLoader) ((MetadataLoader) emojiConfig.loader);
                    synchronized (fontMetadataLoader.lock) {
                        // The executor is assigned under the loader's own lock, before load is
                        // called.
                        fontMetadataLoader.executor = threadPoolExecutor;
                    }
                    ((MetadataLoader) emojiConfig.loader).load(new LoaderCallback(loadCallback, threadPoolExecutor));
                    return;
                } catch (Throwable th) {
                    loadCallback.onFailed(th);
                    // On failure this branch shuts down the executor it was given, after reporting
                    // the error.
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 7:
                IconLoadTask iconLoadTask = (IconLoadTask) this.first;
                CallbackDispatcher callbackDispatcher = (CallbackDispatcher) this.second;
                List list = (List) this.third;
                iconLoadTask.getClass();
                // A null or empty list changes nothing, so the options set earlier stay.
                if (list == null || list.isEmpty()) {
                    return;
                }
                // The task keeps its own copy, while the dispatcher receives the caller's list
                // itself.
                iconLoadTask.options = new ArrayList(list);
                callbackDispatcher.setOptions(list);
                return;
            case 8:
                // Applies the first option as the icon pack, either as a preview or as the real
                // selection depending on the manager's isPreview flag, and then posts the outcome
                // to applyCallback on the manager's handler.
                IconPackManager iconPackManager = (IconPackManager) this.first;
                ArrayList options = (ArrayList) this.second;
                ApplyCallback applyCallback = (ApplyCallback) this.third;
                Handler handler = iconPackManager.handler;
                SharedPreferences sharedPreferences = iconPackManager.prefs;
                try {
                    // Only index 0 is used; an empty list throws IndexOutOfBoundsException, which
                    // the catch below reports to the callback.
                    IconPackOption option = (IconPackOption) options.get(0);
                    boolean isDefault = option instanceof DefaultIconPackOption;
                    boolean isPreview = iconPackManager.isPreview;
                    RuntimeJsonConfig runtimeJsonConfig = iconPackManager.jsonConfig;
                    Context context2 = iconPackManager.context;
                    // Choosing the default pack clears the stored selection, meaning the field,
                    // the preference key and the cached file, for either the preview or the real
                    // selection.
                    if (isDefault) {
                        boolean result = true;
                        if (isPreview) {
                            iconPackManager.previewPack = null;
                            sharedPreferences.edit().remove("selected_icon_pack_preview").commit();
                            try {
                                new File(new File(context2.getExternalFilesDir(null), "res"), "color_iconPack_select_preview").delete();
                            } catch (Throwable unused) {
                            }

                            // Only the preview path takes its result from applyIconPack; the real
                            // path submits the work and reports the initial true.
                            result = CornerSpec.getInstance(context2).applyIconPack(false);
                        } else {
                            iconPackManager.selectedPack = null;
                            sharedPreferences.edit().remove("selected_icon_pack").commit();
                            try {
                                new File(new File(context2.getExternalFilesDir(null), "res"), "color_iconPack_select").delete();
                            } catch (Throwable unused2) {
                            }

                            // The real selection is applied on CornerSpec's executor, so this
                            // branch does not wait for it to finish.
                            CornerSpec cornerSpec = CornerSpec.getInstance(context2);
                            ((ExecutorService) cornerSpec.executor).submit(new IconPackRunnable(4, cornerSpec, false));
                        }
                        // Reports result after 500 ms; both default paths return here and skip the
                        // success post below.
                        handler.postDelayed(new IconPackRunnable(result, applyCallback), 500L);
                        return;
                    } else {
                        // For a chosen pack, applying starts directly for a preview or through
                        // CornerSpec's executor otherwise, before the pack is stored in fields,
                        // files and preferences.
                        if (isPreview) {
                            CornerSpec.getInstance(context2).applyIconPack(true);
                        } else {
                            CornerSpec cornerSpec = CornerSpec.getInstance(context2);
                            ((ExecutorService) cornerSpec.executor).submit(new IconPackRunnable(4, cornerSpec, true));
                        }
                        if (iconPackManager.isPreview) {
                            iconPackManager.previewPack = option.iconPack;
                            String json = runtimeJsonConfig.toJson(iconPackManager.previewPack);
                            ColorDataCache.writeToFile(new File(new File(context2.getExternalFilesDir(null), "res"), "color_iconPack_select_preview"), json);
                            sharedPreferences.edit().putString("selected_icon_pack_preview", json).commit();
                        } else {
                            iconPackManager.selectedPack = option.iconPack;
                            String json = runtimeJsonConfig.toJson(iconPackManager.selectedPack);
                            String icon_shape = iconPackManager.selectedPack.getIcon_shape();
                            // A missing or empty shape in the pack falls back to squircle before
                            // the shape is applied.
                            if (TextUtils.isEmpty(icon_shape)) {
                                icon_shape = "squircle";
                            }
                            IconShapeUtils.setIconShape(context2, icon_shape);
                            sharedPreferences.edit().putString("selected_icon_pack", json).commit();
                            ColorDataCache.writeToFile(new File(new File(context2.getExternalFilesDir(null), "res"), "color_iconPack_select"), json);
                        }
                    }

                    DispatchRunnable3 successRunnable = new DispatchRunnable3(16, applyCallback);
                    // Success is signalled after the same 500 ms delay used by the default path.
                    handler.postDelayed(successRunnable, 500L);
                    return;
                } catch (Exception e) {
                    Log.e("IconPackManager", "Error applying icon pack option", e);
                    // Errors are posted to the handler with no delay, wrapped in a
                    // DispatchRunnable with the exception.
                    handler.post(new DispatchRunnable(19, applyCallback, e));
                    return;
                }
            case 9:
                UploadSinkBase uploadSinkBase = (UploadSinkBase) this.first;
                String taskName = (String) this.second;
                CheckedRunnable uploadTask = (CheckedRunnable) this.third;
                // Opens a trace section named after the task; the code below closes it on normal
                // exit and before rethrowing on exceptional exit.
                androidx.tracing.Trace.beginSection("Cronet JavaUploadDataSinkBase#executeOnUploadExecutor " + taskName + " running callback");
                try {
                    HttpRequestWrapper httpRequestWrapper = ((JavaUploadSink) uploadSinkBase).request;
                    try {
                        // An exception from the upload task fails the request with a
                        // RequestCallbackException instead of escaping from run.
                        uploadTask.run();
                    } catch (Throwable th2) {
                        httpRequestWrapper.failWithException(new RequestCallbackException("Exception received from UploadDataProvider", th2));
                    }
                } catch (Throwable th3) {
                    try {
                        Trace.endSection();
                    } catch (Throwable th4) {
                        // If closing the section also throws, that error is attached to the first
                        // one as suppressed, and the first one is rethrown.
                        th3.addSuppressed(th4);
                    }
                    throw th3;
                }
                Trace.endSection();
                return;
            case 10:
                // Reports a failed request to the user callback, then finishes the holder and
                // lowers the engine's active request count.
                UrlRequestCallbackHolder urlRequestCallbackHolder = (UrlRequestCallbackHolder) this.first;
                UrlResponseInfo urlResponseInfo = (UrlResponseInfo) this.second;
                CronetException cronetException = (CronetException) this.third;
                HttpRequestWrapper request = urlRequestCallbackHolder.request;
                try {
                    urlRequestCallbackHolder.callback.onFailed(request, urlResponseInfo, cronetException);
                } catch (Exception e) {
                    // A callback exception goes to onCallbackException, so the cleanup below still
                    // runs.
                    HttpRequestWrapper.onCallbackException(request, "onFailed", e);
                }
                urlRequestCallbackHolder.onFinished();
                request.engine.activeRequestCount.decrementAndGet();
                return;
            case 11:
                // Hands the weather array, the string and the listener to the clock's static
                // applyWeatherData.
                LiuDigtalClock.applyWeatherData((WeatherData[]) this.first, (String) this.second, (com.weather.widget.WeatherUpdateListener) this.third);
                return;
            case 12:
                // Here first, second and third must be the processor, the future holder and the
                // runner that notifyExecuted expects.
                notifyExecuted();
                return;
            case 13:
                QuickSettingActivity quickSettingActivity = (QuickSettingActivity) this.first;
                Bitmap bitmap = (Bitmap) this.second;
                PointF pointF = (PointF) this.third;
                // Shows the bitmap at the point, sets the label there to an empty string, then
                // refreshes the preview.
                QuickSettingPreview.showBitmap(quickSettingActivity, bitmap, pointF);
                QuickSettingPreview.showLabel(quickSettingActivity, "", pointF);
                QuickSettingPreview.refresh(quickSettingActivity);
                return;
            case 14:
                WebViewStartUpConfig webViewStartUpConfig = (WebViewStartUpConfig) this.first;
                WebViewCompat.WebViewStartUpCallback webViewStartUpCallback = (WebViewCompat.WebViewStartUpCallback) this.second;
                Context context = (Context) this.third;
                // Initialization is ensured before the feature check below.
                WebViewStartup.ensureInitialized();
                // When async startup is supported, the provider starts WebView itself and reports
                // back through a TaggedDelegate that wraps the callback.
                if (WebViewFeatureFlags.ASYNC_STARTUP.isSupported()) {
                    WebViewProviderHolder.INSTANCE.startUp(webViewStartUpConfig, new TaggedDelegate(21, webViewStartUpCallback));
                    return;
                } else {
                    // Otherwise getDefaultUserAgent is called only when UI-thread startup tasks
                    // are requested, its result is discarded, and in both cases the callback is
                    // posted to the main looper.
                    if (webViewStartUpConfig.shouldRunUiThreadStartUpTasks()) {
                        WebSettings.getDefaultUserAgent(context.getApplicationContext());
                    }
                    new Handler(Looper.getMainLooper()).post(new CallbackRunnable(10, webViewStartUpCallback));
                    return;
                }
            case 15:
                // Kinds 15 to 20 and the default case pass their three arguments, cast as shown,
                // straight to static methods of the ironSource SDK.
                com.ironsource.mediationsdk.c.f((AbstractAdapter) this.first, (String) this.second, (List) this.third);
                return;
            case 16:
                com.ironsource.ck.d((InitRequest) this.first, (Context) this.second, (InitListener) this.third);
                return;
            case 17:
                com.ironsource.ct.e((Context) this.first, (com.ironsource.vs) this.second, (com.ironsource.ts) this.third);
                return;
            case 18:
                com.ironsource.d5.b((com.ironsource.d5) this.first, (ImpressionDataListener) this.second, (ImpressionData) this.third);
                return;
            case 19:
                com.ironsource.go.Q((com.ironsource.go) this.first, (AdapterNativeAdData) this.second, (AdapterNativeAdViewBinder) this.third);
                return;
            case 20:
                com.ironsource.ml.m((LevelPlayAdInfo) this.first, (LevelPlayAdError) this.second, (com.ironsource.ml) this.third);
                return;
            default:
                // Every kind not listed above, negative ones included, lands here, so first must
                // then be a Context.
                com.ironsource.wm.d((Context) this.first, (LevelPlayInitRequest) this.second, (LevelPlayInitListener) this.third);
                return;
        }
    }

    /**
     * Kind must match the types of first, second and third expected by that branch of run.
     */
    public TaskRunnable(Object first, Object second, Object third, int kind) {
        // No check is made here; a kind that does not match the arguments only fails when run
        // casts them.
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
