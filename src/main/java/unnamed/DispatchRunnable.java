/*
 * Packs a type code, a target and an argument into one Runnable, so many unrelated actions can be
 * posted to a handler or executor as the same class. run() switches on the code, casts target and
 * argument to the types that case expects, and performs one action. The actions include ad load
 * and failure updates on an AdController, widget and clock updates, fragment transition
 * completion, favorites deletion, gallery photo deletion, icon decorator lookup, network request
 * callbacks and surface replacement for a spherical video view. The fields are final, so each
 * instance always performs the same action. The code and the runtime classes of target and
 * argument must match, or run() throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;
import com.iconlib.edit.studio.MainActivity;
import com.launcher.auto.wallpaper.gallery.ChosenPhotoDao;
import com.launcher.auto.wallpaper.gallery.GalleryDatabase;
import com.launcher.auto.wallpaper.gallery.GallerySettingsActivity;
import com.launcher.cmnwidgetsdk.ComposeWidgetView;
import com.launcher.plauncher.R;
import com.liblauncher.freestyle.FreeStyleSettingActivity;
import com.liblauncher.manager.ThemeWidgetEvent;
import com.liblauncher.manager.WidgetApplyInfo;
import com.p.launcher.LauncherProvider;
import com.p.launcher.allapps.AllAppsContainerView;
import com.p.launcher.widget.custom.ComposeClockWeatherItemDecoration;
import com.weather.widget.ForecastInfo;
import com.weather.widget.LiuDigtalClock;
import com.weather.widget.WeatherData;
import com.weather.widget.WidgetWeatherActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.chromium.net.UrlResponseInfo;

public final class DispatchRunnable implements Runnable {
  /**
   * type selects the branch in run(). target is the object acted on, and argument is the value it
   * is given; both are cast only inside run().
   */
  public final int type;
  public final Object target;
  public final Object argument;

  /**
   * Fixed to type 13, which passes host and bounds to ViewBoundsHelper.applyBounds. The transform
   * argument is not kept.
   */
  public DispatchRunnable(ViewBoundsHelper transform, View host, Rect bounds) {
    this.type = 13;
    this.target = host;
    this.argument = bounds;
  }
  
  
  /**
   * Used by type 16. target is a CallbackHolder whose owner is a FreeStyleSettingActivity, and
   * argument is the new item list. The list is replaced and the adapter notified while holding the
   * lock on the list itself, so code synchronizing on the same list never sees it half replaced.
   * Hiding the progress view and calling onItemsLoaded happen after the lock is released.
   */
  private final void refreshFreeStyleList() {
    CallbackHolder holder = (CallbackHolder) this.target;
    ArrayList newItems = (ArrayList) this.argument;
    synchronized (((FreeStyleSettingActivity) holder.owner).items) {
      ((FreeStyleSettingActivity) holder.owner).items.clear();
      ((FreeStyleSettingActivity) holder.owner).items.addAll(newItems);
      RecyclerView recyclerView = ((FreeStyleSettingActivity) holder.owner).recyclerView;
      // If the recycler view or its adapter isn't set yet, notification is skipped; the list is
      // still replaced.
      if (recyclerView != null && recyclerView.getAdapter() != null) {
        ((FreeStyleSettingActivity) holder.owner)
                  .recyclerView
                  .getAdapter()
                  .notifyDataSetChanged();
      }
    }

    ((FreeStyleSettingActivity) holder.owner).progressView.setVisibility(View.GONE);
    ((FreeStyleSettingActivity) holder.owner).onItemsLoaded();
  }

  /**
   * Used by type 28. Hands the event to every registered listener, with false as the second
   * argument. The registry's lock is held for the whole loop, so code that changes the list under
   * the same lock waits until all listeners have run.
   */
  private final void notifyListeners() {
        ListenerRegistry owner = (ListenerRegistry) this.target;
        RegistryEvent dispatchedEvent = (RegistryEvent) this.argument;

        synchronized (owner.lock) {
            for (RegistryListener listener : (ArrayList<RegistryListener>) owner.listeners) {
                listener.onEvent(dispatchedEvent, false);
            }
        }
    }

  @Override
  public final void run() {
    int type = this.type;
    // Codes 0 to 28 have their own cases. Any other value falls to the default branch, which
    // treats target as a SphericalGLSurfaceView.
    switch (type) {
      case 0: {
        // Codes 0 and 1 do the same thing. They store the loaded rewarded ad on the controller,
        // mark loadState "suc" and attach the controller's rewarded callback. Only then is
        // onAdLoaded called, so code run from it sees an ad that is already wired to the callback.
        RewardedLoadCallback callback = (RewardedLoadCallback) this.target;
        RewardedAd rewardedAd = (RewardedAd) this.argument;
        AdController controller = callback.controller;
        controller.rewardedAd = rewardedAd;
        controller.loadState = "suc";
        rewardedAd.setAdEventCallback(controller.rewardedCallback);

        controller.onAdLoaded();
        break;
      }
      case 1: {
        RewardedLoadCallback callback = (RewardedLoadCallback) this.target;
        RewardedAd rewardedAd = (RewardedAd) this.argument;
        AdController controller = callback.controller;
        controller.rewardedAd = rewardedAd;
        controller.loadState = "suc";
        rewardedAd.setAdEventCallback(controller.rewardedCallback);

        controller.onAdLoaded();
        break;
      }
      case 2: {
        // Stores the rewarded interstitial ad and attaches its callback before onAdLoaded, as
        // codes 0 and 1 do, but leaves loadState unchanged.
        BannerLoadTask task = (BannerLoadTask) this.target;
        RewardedInterstitialAd interstitialAd = (RewardedInterstitialAd) this.argument;
        AdController controller = task.controller;
        controller.rewardedInterstitialAd = interstitialAd;
        interstitialAd.setAdEventCallback(controller.rewardedInterstitialCallback);

        controller.onAdLoaded();
        break;
      }
      case 3: {
        // Handles a show failure of the app open ad: loadState goes back to "none" and any held ad
        // is detached and dropped. The error argument is not inspected.
        AppOpenShowCallback callback = (AppOpenShowCallback) this.target;
        FullScreenContentError adError = (FullScreenContentError) this.argument;
        AdController controller = callback.controller;
        controller.loadState = "none";
        AppOpenAd appOpenAd = controller.appOpenAd;
        if (appOpenAd != null) {
          // The callback is cleared before the reference is dropped, so the discarded ad no longer
          // sends events to the controller.
          appOpenAd.setAdEventCallback(null);

          controller.appOpenAd = null;
        }
        break;
      }
      case 4: {
        // Handles a primary load failure: sets loadState to "fail" and logs the no-fill event. If
        // a first request time was recorded and is still pending, it reports "-1" and clears the
        // pending flag, so a later failure doesn't report again.
        PrimaryLoadCallback callback = (PrimaryLoadCallback) this.target;
        LoadAdError adError = (LoadAdError) this.argument;
        AdController controller = callback.controller;
        controller.loadState = "fail";
        AdLogger.logEvent(AdLogger.appContext, "daily_req_ad_no_filled");
        if (controller.firstRequestTime > 0L && controller.firstRequestPending) {
          CommonUtils.reportRequestTime("-1");
          controller.firstRequestPending = false;
        }
        break;
      }
      case 5: {
        // Works like code 4 for the second request, using secondLoadState, secondRequestTime and
        // secondRequestPending instead.
        SecondaryLoadCallback callback = (SecondaryLoadCallback) this.target;
        LoadAdError adError = (LoadAdError) this.argument;
        AdController controller = callback.controller;
        controller.secondLoadState = "fail";
        AdLogger.logEvent(AdLogger.appContext, "daily_req_ad_no_filled");
        if (controller.secondRequestTime > 0L && controller.secondRequestPending) {
          CommonUtils.reportRequestTime("-1");

          controller.secondRequestPending = false;
        }
        break;
      }
      case 6: {
        // Codes 6 and 7 only forward the argument to a single method on target.
        WidgetInstallHandler handler = (WidgetInstallHandler) this.target;
        WidgetInstallData installData = (WidgetInstallData) this.argument;
        handler.onInstallData(installData);
        break;
      }
      case 7: {
        BitmapCallback callback = (BitmapCallback) this.target;
        Bitmap bitmap = (Bitmap) this.argument;
        callback.onBitmapReady(bitmap);
        break;
      }
      case 8: {
        // Writes the bitmap as a JPEG at quality 80 to a file named "blur" in the app's private
        // "image" directory, truncating any earlier file. Any exception while opening or
        // compressing is discarded, so afterwards the file may be missing or partly written.
        Context context = (Context) this.target;
        Bitmap bitmap = (Bitmap) this.argument;
        FileOutputStream fos = null;

        try {
          File file = new File(new ContextWrapper(context).getDir("image", Context.MODE_PRIVATE), "blur");
          fos = new FileOutputStream(file);

          try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.close();
          } catch (Throwable t) {
          }
        } catch (Throwable t) {
        }

        // Closes the stream whenever it was opened, including when compress threw before reaching
        // its own close.
        if (fos != null) {
          try {
            fos.close();
          } catch (Exception e) {
          }
        }
        break;
      }
      case 9: {
        RecyclerView recyclerView = (RecyclerView) this.target;
        ArrayList items = (ArrayList) this.argument;
        recyclerView.addItemDecoration(new ComposeClockWeatherItemDecoration(items));
        break;
      }
      case 10: {
        // Saves the applied widget's name and type in WidgetPrefs under this view's widget id
        // before the view applies the widget by name. The event must be a WidgetApplyEvent, or the
        // cast fails.
        ComposeWidgetView widgetView = (ComposeWidgetView) this.target;
        ThemeWidgetEvent themeWidgetEvent = (ThemeWidgetEvent) this.argument;

        Context context = widgetView.getContext();
        int widgetId = widgetView.widgetId;
        WidgetApplyEvent applyEvent = (WidgetApplyEvent) themeWidgetEvent;
        WidgetPrefs.saveWidgetName(context, widgetId, applyEvent.widgetInfo.widgetName);
        context = widgetView.getContext();
        widgetId = widgetView.widgetId;
        WidgetApplyInfo applyInfo = applyEvent.widgetInfo;
        WidgetPrefs.saveWidgetType(context, widgetId, applyInfo.widgetType);
        widgetView.applyWidget(applyInfo.widgetName);
        break;
      }
      case 11: {
        // Delivers result.value to each listener in list order. The list is iterated without a
        // lock, so it must not be modified while this loop runs.
        List listeners = (List) this.target;
        TaskResult result = (TaskResult) this.argument;

        for (ResultListener listener : (List<ResultListener>) listeners) {
          listener.onResult(result.value);
        }
        break;
      }
      case 12: {
        // Logs the completion only when verbose logging is enabled for the FragmentManager tag,
        // then completes the effect on the operation.
        androidx.fragment.app.EffectsOperation operation = (androidx.fragment.app.EffectsOperation) this.target;
        androidx.fragment.app.TransitionEffect effect = (androidx.fragment.app.TransitionEffect) this.argument;
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v(
                "FragmentManager",
                "Transition for operation " + operation + " has completed"
            );
        }

        operation.completeEffect(effect);
        break;
      }
      case 13:
        ViewBoundsHelper.applyBounds((View) this.target, (Rect) this.argument);
        break;
      case 14: {
        // For each transition info of the effect, applies the operation's final state to its
        // fragment's view inside the container. Fragments that have no view are skipped.
        androidx.fragment.app.TransitionEffect effect = (androidx.fragment.app.TransitionEffect) this.target;
        ViewGroup container = (ViewGroup) this.argument;
        Iterator iterator = effect.transitionInfos.iterator();

        while (iterator.hasNext()) {
          androidx.fragment.app.EffectsOperation operation = ((OperationHolder) iterator.next()).operation;
          View view = operation.fragment.getView();
          if (view != null) {
            StateApplier.applyState(operation.finalState, view, container);
          }
        }
        break;
      }
      case 15: {
        // For each package name, deletes its rows from the favorite table, then removes matching
        // entries from the in-memory favorites. A failed delete is ignored, and the in-memory
        // removal still happens. After all packages are done, each listener is told about recent
        // and install changes; each listener must be an AllAppsContainerView, or the cast fails.
        ConfigContainer container = (ConfigContainer) this.target;
        Iterator packages = ((ArrayList) this.argument).iterator();

        while (packages.hasNext()) {
          String[] selectionArgs = new String[1];
          String pkg = selectionArgs[0] = (String) packages.next();

          try {
            ((FavoriteDbHelper) container.dbHelper)
                .getWritableDatabase()
                .delete("favorite", "package=?", selectionArgs);
          } catch (Exception e) {
          }

          ArrayList favorites = (ArrayList) container.favorites;
          synchronized (favorites) {
            // Walks backward, so a removal doesn't shift indexes still to be visited. For example,
            // with three entries, removing index 2 leaves indexes 1 and 0 where they were.
            for (int i = ((ArrayList) container.favorites).size() - 1; i >= 0; i--) {
              FavoriteEntry app = (FavoriteEntry) ((ArrayList) container.favorites).get(i);
              if (TextUtils.equals(pkg, app.packageName)) {
                ((ArrayList) container.favorites).remove(app);
              }
            }
          }
        }

        for (FavoriteChangeListener listener : (ArrayList<FavoriteChangeListener>) container.listeners) {
          AllAppsContainerView view = (AllAppsContainerView) listener;
          view.onRecentChange();
          view.onAppInstallChange();
        }
        break;
      }
      case 16:
        this.refreshFreeStyleList();
        break;
      case 17: {
        // Deletes the photo files first, using the rows found by id, then deletes the rows. In the
        // reverse order there would be no rows left to find the files by.
        GallerySettingsActivity activity = (GallerySettingsActivity) this.target;
        ArrayList ids = (ArrayList) this.argument;
        ChosenPhotoDao dao = GalleryDatabase.getInstance(activity).chosenPhotoDao();
        ChosenPhotoDao.deletePhotoFiles(activity, dao.getPhotos(ids));
        dao.deletePhotos(ids);
        break;
      }
      case 18: {
        // When the icon source has an authority, clears the cached names and reloads them from its
        // content provider. The first column of the first row is parsed into names; a null or
        // empty cursor, or an exception from the query, leaves the list empty. The cursor is
        // closed even if parsing throws. The result is posted to the main thread as a CallbackTask
        // with code 17. Without an authority, the list stays as it was and null is posted.
        IconDecoratorLoader loader = (IconDecoratorLoader) this.target;
        ListResultHandler consumer = (ListResultHandler) this.argument;
        IconCache iconCache = loader.cache;
        ArrayList names = iconCache.decoratorNames;
        IconSource source = iconCache.source;
        Object result = null;
        if (source.authority != null) {
          names.clear();

          try {
            Cursor cursor = iconCache.context.getContentResolver().query(
                source.buildUri("icon_decorator_name"), null, null, null, null
            );
            if (cursor != null) {
              try {
                if (cursor.getCount() > 0) {
                  cursor.moveToFirst();

                  names.addAll(
                      IconCache.parseNames(cursor.getString(0))
                  );
                }
              } finally {
                cursor.close();
              }
            }
          } catch (Exception e) {
          }

          // Passes on the cached list itself, so a later reload changes the list the consumer
          // received.
          result = names;
        }

        new Handler(Looper.getMainLooper())
                .post(new CallbackTask(17, consumer, result));
        break;
      }
      case 19: {
        ApplyCallback callback = (ApplyCallback) this.target;
        Exception e = (Exception) this.argument;
        callback.onError(e);
        break;
      }
      case 20: {
        ModelsListener listener = (ModelsListener) this.target;
        ArrayList models = (ArrayList) this.argument;
        // A null listener is allowed and simply skipped.
        if (listener != null) {
          listener.onModelsLoaded(models);
        }
        break;
      }
      case 21: {
        // Runs the upload data provider step. Any Throwable, errors included, is wrapped in a
        // RequestCallbackException and fails the request instead of escaping run().
        HttpRequestWrapper request = (HttpRequestWrapper) this.target;
        CheckedRunnable dataProvider = (CheckedRunnable) this.argument;

        try {
          dataProvider.run();
        } catch (Throwable t) {
          request.failWithException(new RequestCallbackException("Exception received from UploadDataProvider", t));
        }
        break;
      }
      case 22: {
        // Delivers onCanceled to the user callback. An Exception it throws is reported through
        // onCallbackException. Either way, onFinished runs and the engine's active request count
        // drops by one.
        UrlRequestCallbackHolder holder = (UrlRequestCallbackHolder) this.target;
        UrlResponseInfo responseInfo = (UrlResponseInfo) this.argument;
        HttpRequestWrapper request = holder.request;

        try {
          holder.callback.onCanceled(request, responseInfo);
        } catch (Exception e) {
          HttpRequestWrapper.onCallbackException(request, "onCanceled", e);
        }

        holder.onFinished();
        request.engine.activeRequestCount.decrementAndGet();
        break;
      }
      case 23:
        LauncherProvider.initFromAssets((Context) this.target, (AssetManager) this.argument);
        break;
      case 24: {
        // Sets the clock's text colour, then its weather icon. In auto mode with a non-null key, a
        // dark key picks mDarkColor and any other key picks mLightColor. Otherwise an explicit
        // dark or light mode picks its own colour, and with neither the colour is left as it was.
        WidgetHelper helper = (WidgetHelper) this.target;
        ComponentKey key = (ComponentKey) this.argument;
        LiuDigtalClock clock = (LiuDigtalClock) helper.secondary;
        if (LiuDigtalClock.isAutoTextColor(clock) && key != null) {
          if (ColorPredicateFactory.getInstance().isDark(key)) {
            clock.updateTextColor(clock.mDarkColor);
          } else {
            clock.updateTextColor(clock.mLightColor);
          }
        } else if (LiuDigtalClock.isDarkTextColor(clock) || LiuDigtalClock.isLightTextColor(clock)) {
          int color = LiuDigtalClock.isDarkTextColor(clock)
                  ? clock.mDarkColor
                  : clock.mLightColor;
          clock.updateTextColor(color);
        }

        int iconResId;
        // Picks the icon from the clock's forecast. Without one, it uses the forecast found in the
        // stored weather, and failing that the weather_unknow drawable.
        if (LiuDigtalClock.getForecast(clock) != null) {
          iconResId = LiuDigtalClock.getForecast(clock).getIconRes();
        } else {
          ForecastInfo info = WidgetWeatherActivity.findForecast(
              WidgetWeatherActivity.loadWeather(LiuDigtalClock.getClockContext(clock)), null
          );
          iconResId = info != null
              ? info.getIconRes()
              : R.drawable.weather_unknow;
        }
        // When live icons are on and a forecast exists, the live icon table, indexed by the
        // forecast's weatherIndex, replaces the icon chosen above.
        if (clock.userLiveWeatherIcon && LiuDigtalClock.getForecast(clock) != null) {
          iconResId = WeatherData.getLiveWeatherForForecast()[LiuDigtalClock.getForecast(clock).weatherIndex];
        }
        clock.updateImageColor(iconResId);
        break;
      }
      case 25: {
        // Returns the resolved key through the first slot of the array argument, which must have
        // at least one element.
        ClockHolder holder = (ClockHolder) this.target;
        ComponentKey[] keys = (ComponentKey[]) this.argument;
        keys[0] = ColorPredicateFactory.getInstance().resolve(LiuDigtalClock.getClockContext(holder.clock));
        break;
      }
      case 26: {
        // Shows a long toast made of a fixed prefix and the exception message. It needs a thread
        // with a Looper, such as the main thread.
        MainActivity activity = (MainActivity) this.target;
        Exception e = (Exception) this.argument;
        Toast.makeText(activity, "创建失败：" + e.getMessage(), Toast.LENGTH_LONG).show();
        break;
      }
      case 27: {
        // Completes the sink's entry for this key with the shared EmptyValue instance.
        ResultSink sink = (ResultSink) this.target;
        ResultKey resultKey = (ResultKey) this.argument;
        sink.complete(resultKey, EmptyValue.INSTANCE);
        break;
      }
      case 28:
        this.notifyListeners();
        break;
      default: {
        // Builds a Surface from the new texture and installs it, then gives it to every listener.
        // The old texture and surface are released only after that, so listeners have already
        // moved to the new surface when the old one goes away.
        SphericalGLSurfaceView view = (SphericalGLSurfaceView) this.target;
        SurfaceTexture newTexture = (SurfaceTexture) this.argument;
        SurfaceTexture oldTexture = view.surfaceTexture;
        Surface oldSurface = view.surface;
        Surface newSurface = new Surface(newTexture);
        view.surfaceTexture = newTexture;
        view.surface = newSurface;
        Iterator listeners = view.videoSurfaceListeners.iterator();

        while (listeners.hasNext()) {
          ((SurfaceListener) listeners.next()).onSurfaceChanged(newSurface);
        }

        if (oldTexture != null) {
          oldTexture.release();
        }

        if (oldSurface != null) {
          oldSurface.release();
        }
        break;
      }
    }

  }

  /**
   * General constructor. target and argument must be of the classes that the chosen case casts to.
   */
  public DispatchRunnable(int type, Object target, Object argument) {
    this.type = type;
    this.target = target;
    this.argument = argument;
  }
}
