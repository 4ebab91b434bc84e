/*
 * Bundles many unrelated deferred actions into one Runnable: the constructor stores an integer
 * kind and a target, and run switches on kind, casts target to the type that kind expects and
 * performs that one action. Most kinds are short UI or state updates. Kind 13 drains a serial task
 * queue, kind 4 recomputes a live value, kind 25 reports download progress, and kind 17 builds the
 * local theme list through loadThemes and posts it back to the view.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.os.Trace;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.media3.ui.LegacyPlayerControlView;
import androidx.media3.ui.PlayerControlView;

import com.android.customization.model.mask.IconMaskOption;
import com.google.android.material.search.SearchView;
import com.launcher.auto.wallpaper.ArtDetailFragment;
import com.launcher.auto.wallpaper.IntroFragment;
import com.launcher.auto.wallpaper.MuzeiWallpaperService;
import com.launcher.auto.wallpaper.quicksettings.NextArtworkTileService;
import com.launcher.auto.wallpaper.render.BitmapRegionLoader;
import com.launcher.auto.wallpaper.render.DemoRenderController;
import com.launcher.auto.wallpaper.render.MuzeiBlurRenderer;
import com.launcher.auto.wallpaper.render.RenderController;
import com.launcher.sidebar.SidebarContainerView;
import com.launcher.theme.store.MineThemeView;
import com.launcher.theme.store.config.ThemeConfigService;
import com.p.ad.billing.PrimeActivityNew;
import com.p.launcher.BubbleTextView;
import com.p.launcher.graphics.LauncherPreviewRenderer;
import com.p.launcher.graphics.PreviewSurfaceRenderer;
import com.unity3d.ironsourceads.interstitial.InterstitialAdLoader;
import com.weather.widget.LiuDigtalClock;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function0;

/** Runs one of several small deferred actions, selected by {@code kind}, on {@code target}. */
public final class DispatchTask implements Runnable {
    /**
     * Chooses the branch in run: 0 to 28 have their own cases, 16 does nothing, and any other
     * value, negative ones included, runs the default branch.
     */
    public final int kind;
    /**
     * Cast in run to whatever type the chosen kind needs, so each kind must be paired with a
     * target of that type or run throws ClassCastException.
     */
    public final Object target;

    public DispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Parses the cached theme config and posts the themes whose files exist locally. */
    private final void loadThemes() {
        MineThemeView view = (MineThemeView) target;
        ArrayList themes = new ArrayList();
        JSONObject config = null;
        // Any failure reading or parsing the config, including an unparsable string, leaves config
        // null, so the parsing below is skipped and nothing is posted.
        try {
            config = new JSONObject(ThemeConfigService.getConfig());
        } catch (Exception ignored) {
        }
        if (config != null) {
            try {
                {
                    // Entries in layer_themes are accepted with no theme_version check; only the
                    // themes array below filters on version.
                    JSONArray layerThemes = config.optJSONArray("layer_themes");
                    if (layerThemes != null && layerThemes.length() > 0) {
                        for (int index = 0; index < layerThemes.length(); index++) {
                            JSONObject json = layerThemes.optJSONObject(index);
                            ThemeData themeData = new ThemeData();
                            ArrayList tallPreviews = themeData.tallPreviews;
                            themeData.themeName = json.optString("theme_name");
                            themeData.themePath = ThemeStoreUtil.sThemeDir;
                            themeData.themeId = json.optInt("theme_id");
                            themeData.likeCount = json.optInt("theme_like");
                            ArrayList previews = themeData.previews;
                            previews.clear();
                            JSONArray previewArray = json.optJSONArray("theme_preview");
                            if (previewArray != null) {
                                for (int i = 0; i < previewArray.length(); i++) {
                                    String url = previewArray.getString(i);
                                    // Uri.encode leaves the listed characters untouched, so URL
                                    // separators and existing percent escapes survive while spaces
                                    // and other characters are percent-encoded.
                                    previews.add(Uri.encode(url, "-![.:/,%?&=]"));
                                }
                            }
                            JSONArray tallPreviewArray = json.optJSONArray("theme_preview_9-19");
                            if (tallPreviewArray != null) {
                                tallPreviews.clear();
                                for (int i = 0; i < tallPreviewArray.length(); i++) {
                                    String url = tallPreviewArray.optString(i);
                                    tallPreviews.add(Uri.encode(url, "-![.:/,%?&=]"));
                                }
                            }
                            DebugLog.instance.print("\u6d4b\u8bd5");
                            DebugHooks.trace();
                            // Picks the preview URL: the first tall preview if any, else the
                            // second regular preview when there are more than two, else the first;
                            // for example three previews give index 1, while two give index 0.
                            if (ThemeStoreUtil.isNotEmpty(tallPreviews)) {
                                themeData.previewUrl = (String) tallPreviews.get(0);
                            } else {
                                ArrayList allPreviews = themeData.previews;
                                if (allPreviews != null) {
                                    if (allPreviews.size() > 2) {
                                        themeData.previewUrl = (String) allPreviews.get(1);
                                    } else if (!allPreviews.isEmpty()) {
                                        themeData.previewUrl = (String) allPreviews.get(0);
                                    }
                                }
                            }
                            ArrayList categories = themeData.categories;
                            categories.clear();
                            JSONArray categoryArray = json.optJSONArray("category_name");
                            if (categoryArray != null) {
                                for (int i = 0; i < categoryArray.length(); i++) {
                                    categories.add(categoryArray.optString(i));
                                }
                            }
                            if (ThemeStoreUtil.isNotEmpty(categories)) {
                                themeData.category = (String) categories.get(0);
                            }
                            String zipUrl = json.optString("zip_url");
                            themeData.zipUrl = Uri.encode(zipUrl, "-![.:/,%?&=]");
                            themeData.isRemote = true;
                            // The package name is the fixed 19-character prefix plus the theme
                            // name, and substring(19) strips that prefix again, so a theme named
                            // Ocean is looked up as a file called Ocean in the theme directory.
                            themeData.packageName = "com.launcher.theme." + themeData.themeName;
                            themeData.isApply = view.checkIsApply(themeData.packageName);
                            String fileName = themeData.packageName.substring(19);
                            File file = new File(themeData.themePath + fileName);
                            // A theme is kept only if its file exists, first in
                            // ThemeStoreUtil.sThemeDir and then in .ThemePlay under external
                            // storage; when neither exists the entry is dropped, and themePath is
                            // left pointing at the external directory.
                            if (file.exists()) {
                                themeData.lastModified = file.lastModified();
                                themes.add(themeData);
                            } else {
                                // Failures while reaching external storage are swallowed so one
                                // entry cannot stop the loop over the rest.
                                try {
                                    themeData.themePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.ThemePlay/";
                                    File externalFile = new File(themeData.themePath + fileName);
                                    if (externalFile.exists()) {
                                        themeData.lastModified = externalFile.lastModified();
                                        themes.add(themeData);
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }
                    JSONArray themeArray = config.optJSONArray("themes");
                    if (themeArray != null) {
                        for (int index = 0; index < themeArray.length(); index++) {
                            JSONObject json = themeArray.optJSONObject(index);
                            ThemeData themeData = new ThemeData();
                            ArrayList tallPreviews = themeData.tallPreviews;
                            // A missing theme_version counts as 1, and entries above 2 are skipped
                            // entirely, so versions 1 and 2 pass while 3 does not.
                            int version = json.optInt("theme_version", 1);
                            if (!(version > 2)) {
                                themeData.themeName = json.optString("theme_name");
                                themeData.themePath = ThemeStoreUtil.sThemeDir;
                                themeData.themeId = json.optInt("theme_id");
                                themeData.likeCount = json.optInt("theme_like");
                                ArrayList previews = themeData.previews;
                                previews.clear();
                                JSONArray previewArray = json.optJSONArray("theme_preview");
                                if (previewArray != null) {
                                    for (int i = 0; i < previewArray.length(); i++) {
                                        String url = previewArray.getString(i);
                                        previews.add(Uri.encode(url, "-![.:/,%?&=]"));
                                    }
                                }
                                JSONArray tallPreviewArray = json.optJSONArray("theme_preview_9-19");
                                if (tallPreviewArray != null) {
                                    for (int i = 0; i < tallPreviewArray.length(); i++) {
                                        String url = tallPreviewArray.optString(i);
                                        tallPreviews.add(Uri.encode(url, "-![.:/,%?&=]"));
                                    }
                                }
                                // Unlike the layer_themes branch, the fallback here is always the
                                // first regular preview, whatever the list size.
                                if (ThemeStoreUtil.isNotEmpty(tallPreviews)) {
                                    themeData.previewUrl = (String) tallPreviews.get(0);
                                } else if (ThemeStoreUtil.isNotEmpty(previews)) {
                                    themeData.previewUrl = (String) previews.get(0);
                                }
                                ArrayList categories = themeData.categories;
                                categories.clear();
                                JSONArray categoryArray = json.optJSONArray("category_name");
                                if (categoryArray != null) {
                                    for (int i = 0; i < categoryArray.length(); i++) {
                                        categories.add(categoryArray.optString(i));
                                    }
                                }
                                if (ThemeStoreUtil.isNotEmpty(categories)) {
                                    themeData.category = (String) categories.get(0);
                                }
                                String zipUrl = json.optString("zip_url");
                                themeData.zipUrl = Uri.encode(zipUrl, "-![.:/,%?&=]");
                                themeData.isRemote = true;
                                themeData.packageName = "com.launcher.theme." + themeData.themeName;
                                themeData.isApply = view.checkIsApply(themeData.packageName);
                                String fileName = themeData.packageName.substring(19);
                                File file = new File(themeData.themePath + fileName);
                                if (file.exists()) {
                                    themeData.lastModified = file.lastModified();
                                    themes.add(themeData);
                                } else {
                                    try {
                                        themeData.themePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.ThemePlay/";
                                        File externalFile = new File(themeData.themePath + fileName);
                                        if (externalFile.exists()) {
                                            themeData.lastModified = externalFile.lastModified();
                                            themes.add(themeData);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }
                            }
                        }
                    }
                    // Sorting runs only if every entry parsed without throwing.
                    Collections.sort(themes, new IndexedComparator(5));
                }
            } catch (Exception e) {
                // An exception aborts the remaining entries, but themes already collected stay in
                // the list and are still posted below, unsorted.
                e.printStackTrace();
            }
        }
        // Nothing is posted when no theme file was found; otherwise the list goes to the view
        // through a CallbackTask of kind 29, posted while holding the lock on its mThemeDataList.
        if (ThemeStoreUtil.isNotEmpty(themes)) {
            synchronized (view.mThemeDataList) {
                view.post(new CallbackTask(29, view, themes));
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        // finished and callback are used only by kind 25.
        boolean finished = false;
        DownloadListener callback = null;
        switch (kind) {
            case 0: {
                // Clears the current ad and resets placement and show time; an interstitial type
                // also sets the static sInterstitialShown flag, with TextUtils.equals tolerating a
                // null adType.
                AdState adState = ((RewardedInterstitialTask) this.target).adState;
                adState.currentAd = null;
                if (TextUtils.equals("interstitial", adState.adType)) {
                    AdState.sInterstitialShown = true;
                }
                adState.placement = "none";
                adState.showTime = -1L;
                // The event is logged whatever the ad type.
                AdLogger.logEvent(AdLogger.appContext, "daily_show_ad");
                return;
            }
            case 1: {
                SemanticsChecker checker = (SemanticsChecker) this.target;
                // Layout is forced before the semantics check so the check sees laid-out views;
                // each step sits in its own trace section, which the finally block closes even if
                // the step throws.
                Trace.beginSection("measureAndLayout");
                try {
                    checker.view.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    checker.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // The flag is cleared only after both steps return; if either throws, it stays
                // set.
                checker.checkScheduled = false;
                return;
            }
            case 2: {
                ArtDetailFragment fragment = (ArtDetailFragment) this.target;
                // Clearing the flag before updateViews, not after, means a flag set again during
                // the update is not wiped.
                fragment.updatePending = false;
                fragment.updateViews();
                return;
            }
            case 3:
                BubbleTextView.refreshIcon((BubbleTextView) this.target);
                return;
            case 4: {
                RefreshableValue value = (RefreshableValue) this.target;
                // Recomputes the value and posts it to the LiveData holder; computing keeps two
                // threads from computing at once, and invalid marks that a new value is needed.
                AtomicBoolean invalid = (AtomicBoolean) value.invalid;
                AtomicBoolean computing = (AtomicBoolean) value.computing;
                boolean computed;
                // The outer loop retries when another thread marked the value invalid after the
                // inner loop ended but before computing was released; that thread's own run lost
                // the compareAndSet on computing and left, so this run must pick the work up.
                do {
                    if (computing.compareAndSet(false, true)) {
                        Object result = null;
                        computed = false;
                        try {
                            // Invalidations that arrive during one compute are folded together:
                            // the loop recomputes until invalid stays false, and only the last
                            // result is posted.
                            while (invalid.compareAndSet(true, false)) {
                                result = value.compute();
                                computed = true;
                            }
                            if (computed) {
                                ((MutableLiveData) value.holder).postValue(result);
                            }
                        } finally {
                            // Released in finally so a throwing compute does not leave the value
                            // locked for good.
                            computing.set(false);
                        }
                    } else {
                        computed = false;
                    }
                } while (computed && invalid.get());
                return;
            }
            case 5: {
                DemoRenderController controller = (DemoRenderController) this.target;
                // Turns the blur off and schedules a DelayedDispatchTask of kind 18 on the
                // controller's handler after 6000 ms.
                controller.renderer.setBlurred(false, false);
                controller.handler.postDelayed(new DelayedDispatchTask(18, controller), 6000L);
                return;
            }
            case 6: {
                DropdownDelegate delegate = (DropdownDelegate) this.target;
                // Mirrors whether the dropdown popup is showing into the checked state and stores
                // the same value in wasPopupShowing.
                boolean popupShowing = delegate.autoCompleteView.isPopupShowing();
                delegate.setChecked(popupShowing);
                delegate.wasPopupShowing = popupShowing;
                return;
            }
            case 7:
                ((PreviewSurfaceRenderer) this.target).destroy();
                return;
            case 8: {
                PanelBinder holder = (PanelBinder) this.target;
                // Queues the holder's request on its client, with a DynamicDelegate of kind 24
                // bound to the holder as the callback.
                holder.client.enqueue(holder.request, new DynamicDelegate(24, holder));
                return;
            }
            case 9: {
                IconMaskSection section = (IconMaskSection) this.target;
                IconMaskManager manager = section.manager;
                // Uses only the first option; an empty options list throws
                // IndexOutOfBoundsException here.
                IconMaskOption iconMaskOption = (IconMaskOption) section.options.get(0);
                IconPackOptions listener = new IconPackOptions(21, section);
                IconMaskSettings settings = manager.settings;
                String iconMaskName = iconMaskOption.iconMaskName;
                float scale = iconMaskOption.scale;
                float offsetX = iconMaskOption.offsetX;
                float offsetY = iconMaskOption.offsetY;
                ContentValues values = new ContentValues();
                // The mask name, scale and offsets are packed into one JSON string stored in the
                // name column.
                JSONObject json = new JSONObject();
                try {
                    json.put("mask_name", iconMaskName);
                    json.put("mask_scale", scale);
                    json.put("mask_offsetX", offsetX);
                    json.put("mask_offsetY", offsetY);
                    values.put("name", json.toString());
                    // The success listener runs only when exactly one row was updated; zero or
                    // several rows are ignored silently, and a JSONException is logged instead.
                    if (settings.context.getContentResolver().update(settings.uris.build("icon_mask_name"), values, null, null) == 1) {
                        listener.onSuccess();
                    }
                    return;
                } catch (JSONException e) {
                    ErrorLogger.log(e);
                    return;
                }
            }
            case 10:
                InterstitialAdLoader.b((com.ironsource.dn) this.target);
                return;
            // Kind 11 fades the intro content view to full opacity over 500 ms, starting from its
            // current alpha.
            case 11:
                ((IntroFragment) this.target).contentView.animate().alpha(1.0F).setDuration(500L);
                return;
            case 12: {
                CountHolder counter = (CountHolder) this.target;
                // The increment is not atomic, so it counts correctly only when runs for one
                // counter do not overlap.
                counter.count++;
                return;
            }
            case 13: {
                SerialTaskRunner runner = (SerialTaskRunner) this.target;
                Runnable task;
                // Drains the runner's queue in order; under the lock on tasks, a set running flag
                // means another drain is active, so this run returns at once and at most one drain
                // loop works at a time.
                synchronized (runner.tasks) {
                    if (runner.running) {
                        return;
                    }
                    task = (Runnable) runner.tasks.pollFirst();
                    // running stays true while a task is in hand and turns false in the same
                    // locked step that finds the queue empty.
                    runner.running = task != null;
                }
                while (task != null) {
                    try {
                        task.run();
                    } catch (Throwable t) {
                        // When a task throws, running is cleared and the worker resubmitted so the
                        // remaining queued tasks still run, then the throwable is rethrown to this
                        // thread's caller; a rejected resubmission is ignored.
                        synchronized (runner.tasks) {
                            runner.running = false;
                            try {
                                runner.executor.execute(runner.worker);
                            } catch (RejectedExecutionException ignored) {
                            }
                        }
                        throw t;
                    }
                    synchronized (runner.tasks) {
                        task = (Runnable) runner.tasks.pollFirst();
                        runner.running = task != null;
                    }
                }
                return;
            }
            case 14: {
                LegacyPlayerControlView controlView = (LegacyPlayerControlView) this.target;
                // The view's progress action, cancelled by removeCallbacks below.
                DispatchTask progressTask = controlView.updateProgressAction;
                PositionBar timeBar = controlView.timeBar;
                // Only when the view is visible and attached. Show zero time, reset the time bar,
                // and stop further progressTask callbacks.
                if (controlView.isVisible() && controlView.isAttachedToWindow) {
                    boolean hadTime = controlView.currentPosition != 0L;
                    controlView.currentPosition = 0L;
                    TextView positionView = controlView.positionView;
                    // The position text is rewritten only if the position was non-zero before the
                    // reset.
                    if (positionView != null && !controlView.scrubbing && hadTime) {
                        positionView.setText(TimeStrings.format(controlView.formatBuilder, controlView.formatter, 0L));
                    }
                    if (timeBar != null) {
                        timeBar.setPosition(0L);
                        timeBar.setBufferedPosition(0L);
                    }
                    controlView.removeCallbacks(progressTask);
                    return;
                }
                return;
            }
            case 15:
                LiuDigtalClock.updateTime((LiuDigtalClock) this.target);
                return;
            case 16:
                // MaterialTimePicker's reset of its text input (activePresenter.resetChecked()): the
                // library keeps both private and runs this itself; there is no public call for it.
                return;
            case 17:
                loadThemes();
                return;
            case 18: {
                MuzeiBlurRenderer blurRenderer = ((MuzeiWallpaperService.MuzeiWallpaperEngine) this.target).renderer;
                // Kind 18 releases the engine's blur renderer only when one exists; a null
                // renderer makes this a no-op.
                if (blurRenderer != null) {
                    blurRenderer.release();
                    return;
                }
                return;
            }
            case 19:
                ((UpdatableView) this.target).update(true);
                return;
            case 20:
                NextArtworkTileService.updateTile((NextArtworkTileService) this.target);
                return;
            case 21: {
                PlayerControlView controlView = (PlayerControlView) this.target;
                DispatchTask progressTask = controlView.updateProgressAction;
                PositionBar timeBar = controlView.timeBar;
                // Same reset as kind 14, but the text is rewritten without a previous-time check.
                if (controlView.isVisible() && controlView.isAttachedToWindow) {
                    TextView positionView = controlView.positionView;
                    if (positionView != null && !controlView.scrubbing) {
                        positionView.setText(TimeStrings.format(controlView.formatBuilder, controlView.formatter, 0L));
                    }
                    if (timeBar != null) {
                        timeBar.setPosition(0L);
                        timeBar.setBufferedPosition(0L);
                    }
                    controlView.removeCallbacks(progressTask);
                    return;
                }
                return;
            }
            // Invokes the stored Kotlin function with no arguments.
            case 22:
                ((Function0) this.target).invoke();
                return;
            case 23:
                ((LauncherPreviewRenderer.PreviewContext) this.target).onDestroy();
                return;
            case 24: {
                PrimeActivityNew activity = (PrimeActivityNew) this.target;
                // Kind 24 replaces the recycler view's adapter with a new PrimeFeatureAdapter
                // built from the activity.
                activity.getBinding().recyclerView.setAdapter(new PrimeFeatureAdapter(activity));
                return;
            }
            case 25: {
                // Reports download progress for the response body's URL to a listener registered
                // under that URL in DownloadRegistry.
                ProgressSource source = (ProgressSource) this.target;
                ProgressResponseBody body = source.body;
                String url = body.url;
                long bytesRead = source.bytesRead;
                // contentLength comes from the wrapped body; a negative length with bytes read
                // yields a negative percentage, which never counts as finished.
                long contentLength = body.delegate.contentLength();
                // An empty URL or an empty or missing registry leaves callback null, so nothing is
                // reported.
                if (!TextUtils.isEmpty(url)) {
                    Map callbacks = DownloadRegistry.callbacks;
                    if (callbacks != null && callbacks.size() != 0) {
                        DownloadListener found = (DownloadListener) callbacks.get(url);
                        if (found != null) {
                            callback = found;
                        }
                    }
                }
                if (callback != null) {
                    // Percent done in float arithmetic: 512 of 2048 bytes gives 0.25 times 100, so
                    // 25; a content length of zero with bytes read gives infinity, which casts to
                    // Integer.MAX_VALUE and counts as finished.
                    int progress = (int) (bytesRead * 1.0F / contentLength * 100.0F);
                    if (progress >= 100) {
                        finished = true;
                    }
                    // The update is posted to the listener activity's UI thread as a
                    // ProgressUpdateTask of kind 3.
                    callback.activity.runOnUiThread(new ProgressUpdateTask(progress, 3, callback));
                    // At 100 percent or more the listener is removed, so later progress for the
                    // same URL reports nothing.
                    if (finished) {
                        if (!TextUtils.isEmpty(url)) {
                            DownloadRegistry.callbacks.remove(url);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 26: {
                RenderController controller = (RenderController) this.target;
                BitmapRegionLoader loader = controller.pendingLoader;
                // A pending loader is handed to the renderer once and then cleared, so a second
                // run without a new loader does nothing.
                if (loader != null) {
                    controller.renderer.setBitmapRegionLoader(loader);
                    controller.pendingLoader = null;
                    return;
                }
                return;
            }
            case 27:
                // The library's own clear-focus-and-hide-keyboard: the fields this step read (edit
                // text, search bar, insets-controller flag) are private to SearchView.
                ((SearchView) this.target).clearFocusAndHideKeyboard();
                return;
            case 28: {
                AnimatedPanel panel = (AnimatedPanel) this.target;
                // Starts the panel's animation from createAnimator(true), with a
                // StateAnimatorListener attached before start so it receives the start event.
                AnimatorSet animatorSet = panel.createAnimator(true);
                animatorSet.addListener(new StateAnimatorListener(panel, 0));
                animatorSet.start();
                return;
            }
            default: {
                // Every kind not matched above lands here, so the target must be a
                // PurchaseFailReceiver whose owner is a SidebarContainerView.
                PurchaseFailReceiver purchaseFailReceiver = (PurchaseFailReceiver) this.target;
                ((SidebarContainerView) purchaseFailReceiver.owner).refresh();
                return;
            }
        }
    }
}
