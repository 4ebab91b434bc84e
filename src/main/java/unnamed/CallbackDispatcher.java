/*
 * Connects many callback interfaces to one object that holds an int kind and an untyped target,
 * both fixed in the constructor. Each interface method casts target to the type it expects, then
 * forwards to it or acts on it. runDatabaseTask, onActivityResult and onComplete also switch on
 * kind; their default branch takes any kind not listed. Kind and target must be paired correctly
 * by whoever creates the dispatcher, because a mismatch shows up only as a ClassCastException when
 * the callback fires. The work ranges from view animation and keyboard content insertion to
 * database cleanup, picked-file handling and reading an HTTP response.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.iconback.IconBackOption;
import com.google.android.libraries.ads.mobile.sdk.h5.H5AdsWebViewClient;
import com.google.android.libraries.ads.mobile.sdk.h5.OnH5AdsEventListener;
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem;
import com.google.android.material.search.SearchBar;
import com.iconlib.edit.studio.MainActivity;
import com.launcher.auto.wallpaper.ArtDetailFragment;
import com.launcher.auto.wallpaper.ArtDetailViewport;
import com.launcher.auto.wallpaper.util.AnimatedMuzeiLogoFragment;
import com.launcher.auto.wallpaper.util.AnimatedMuzeiLogoView;
import com.launcher.auto.wallpaper.util.PanScaleProxyView;
import com.launcher.editlib.EditInfoActivity;
import com.tortadex.edit.EditActivity;
import com.tortadex.picmotion.PicMotionActivity;
import com.p.launcher.Launcher;
import com.p.launcher.widget.custom.ComposeClockWeatherWidgetView;
import com.weather.widget.LiuDigtalClock;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;

/**
 * Shared callback implementation; {@code kind} selects which behaviour a multi-purpose callback runs.
 */
public final class CallbackDispatcher implements AnimatedMuzeiLogoView.OnStateChangeListener, PanScaleProxyView.OnViewportChangedListener, BackCallback, OptionsFetchedListener, GuardedTask, DoubleOperator, OnH5AdsEventListener, InstanceFactory, ActivityResultCallback, AttributeChangeListener, CompletionListener, ContentCommitListener, TouchExplorationListener, OnUserEarnedRewardListener, com.ironsource.cf, Runnable {

    /**
     * Chooses the branch in the methods that switch on it; the other methods ignore it.
     */
    public final int kind;
    /**
     * The object each callback casts and works on; its required type depends on the method called
     * and, for the switching methods, on kind.
     */
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLogoStateChanged(int state) {
        AnimatedMuzeiLogoFragment animatedMuzeiLogoFragment = (AnimatedMuzeiLogoFragment) this.target;
        // Only state 2 starts the reveal; every other state is ignored.
        if (state == 2) {
            animatedMuzeiLogoFragment.secondaryView.setAlpha(0.0f);
            animatedMuzeiLogoFragment.secondaryView.setVisibility(View.VISIBLE);
            // The secondary view starts transparent and shifted up by its own height, so the
            // animators below slide it down to 0 and fade it in; a view with zero height would
            // only fade.
            animatedMuzeiLogoFragment.secondaryView.setTranslationY(-animatedMuzeiLogoFragment.secondaryView.getHeight());
            AnimatorSet animatorSet = new AnimatorSet();
            OvershootInterpolator overshootInterpolator = new OvershootInterpolator();
            Animator ofFloat = ObjectAnimator.ofFloat(animatedMuzeiLogoFragment.logoView, View.TRANSLATION_Y, 0.0f);
            Animator ofFloat2 = ObjectAnimator.ofFloat(animatedMuzeiLogoFragment.secondaryView, View.TRANSLATION_Y, 0.0f);
            ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(animatedMuzeiLogoFragment.secondaryView, View.ALPHA, 1.0f);
            // Only the two translations overshoot; the fade keeps the default interpolator.
            ofFloat.setInterpolator(overshootInterpolator);
            ofFloat2.setInterpolator(overshootInterpolator);
            // All three animators run at once, and setDuration on the set applies 500 ms to each
            // child.
            animatorSet.setDuration(500L).playTogether(ofFloat, ofFloat2, ofFloat3);
            animatorSet.start();
            // The follow-up task runs right after the animation starts, not when it ends; null
            // means there is no follow-up.
            DispatchTask dispatchTask = animatedMuzeiLogoFragment.onShownTask;
            if (dispatchTask != null) {
                dispatchTask.run();
            }
        }
    }

    /**
     * Turns committed keyboard content into a single-item clip and offers it to the edit text,
     * returning true only when nothing is handed back.
     */
    public boolean commitContent(DynamicDelegate dynamicDelegate, int flags, Bundle bundle) {
        // Flag bit 1 asks for read permission first, and only on API 25 or later; a failed request
        // rejects the commit with false.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                ((ContentInfoSource) dynamicDelegate.delegate).requestPermission();
            } catch (Exception unused) {
                return false;
            }
            // The unwrapped platform object travels in the extras under the androidx key, so
            // receivers can reach it.
            Parcelable parcelable = (Parcelable) ((ContentInfoSource) dynamicDelegate.delegate).unwrap();
            // A caller's bundle is copied, not changed; a null bundle gets a new one.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        // The description and content URI form the clip, and the same source value 2 is used on
        // both builder paths.
        ContentInfoSource contentInfo = (ContentInfoSource) dynamicDelegate.delegate;
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        ContentBuilder contentBuilder;
        // API 31 and later use the platform-backed builder; older versions fill the compat
        // builder's fields directly.
        if (Build.VERSION.SDK_INT >= 31) {
            contentBuilder = new PlatformContentBuilder(clipData, 2);
        } else {
            CompatContentBuilder compatBuilder = new CompatContentBuilder();
            compatBuilder.clip = clipData;
            compatBuilder.source = 2;
            contentBuilder = compatBuilder;
        }
        contentBuilder.setLinkUri(contentInfo.getLinkUri());
        contentBuilder.setExtras(bundle);
        // receiveContent returns what was not consumed, so only a null result counts as success.
        return ViewContentHelper.receiveContent((AppCompatEditText) this.target, contentBuilder.build()) == null;
    }

    @Override
    public void back(String location) {
        // Passes the location string unchanged to the clock's static handler.
        LiuDigtalClock.handleBack((LiuDigtalClock) this.target, location);
    }

    @Override
    public void updateViewport() {
        ArtDetailFragment artDetailFragment = (ArtDetailFragment) this.target;
        // While this flag is set, pan and scale changes are dropped.
        if (!artDetailFragment.ignoreViewportChanges) {
            // The four edges of the current rectangle go into the shared viewport instance under
            // this fragment's index.
            ArtDetailViewport artDetailViewport = ArtDetailViewport.instance;
            int viewportIndex = artDetailFragment.viewportIndex;
            RectF currentViewport = artDetailFragment.panScaleView.getCurrentViewport();
            artDetailViewport.setViewport(viewportIndex, currentViewport.left, currentViewport.top, currentViewport.right, currentViewport.bottom, true);
        }
    }

    /**
     * Runs one of three database jobs chosen by kind; each transaction commits only if
     * setTransactionSuccessful is reached.
     */
    @Override
    public Object runDatabaseTask() {
        switch (this.kind) {
            case 18: {
                EventStore eventStore = (EventStore) this.target;
                // Events older than maxAgeMs are expired. For example, clock time 100000 and
                // maxAgeMs 30000 give a cutoff of 70000, so timestamps below 70000 go.
                long cutoff = eventStore.clock.getTime() - eventStore.config.maxAgeMs;
                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                try {
                    String[] args = {String.valueOf(cutoff)};
                    // Drops are counted per transport before the delete, so each transport's count
                    // is recorded with reason MESSAGE_TOO_OLD.
                    Cursor rawQuery = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);
                    try {
                        while (rawQuery.moveToNext()) {
                            eventStore.recordDroppedEvents(rawQuery.getInt(0), DropReason.MESSAGE_TOO_OLD, rawQuery.getString(1));
                        }
                    } finally {
                        // The cursor is closed even if recording throws; the transaction then ends
                        // unmarked and rolls back.
                        rawQuery.close();
                    }
                    // It uses the same cutoff argument as the count query, so the deleted rows
                    // match the ones counted; the deleted row count is the result.
                    int deleted = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                    return deleted;
                } finally {
                    // endTransaction commits the drop records and the delete together only if
                    // success was marked; otherwise both roll back.
                    database.endTransaction();
                }
            }
            case 19: {
                // Kind 19 reaches the event store through the upload task and clears the
                // dropped-event log.
                EventStore eventStore = ((MetricsUploadTask) this.target).eventStore;
                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The current clock time is written in the same transaction, so the clear and
                    // the timestamp commit or roll back together.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                // Any other kind hands each transport returned by inTransaction to the scheduler
                // with 1 and false.
                WorkInitializer workInitializer = (WorkInitializer) this.target;
                for (TransportTarget transport : (Iterable<TransportTarget>) ((EventStore) workInitializer.eventStore).inTransaction(new IndexedCallback(13))) {
                    ((WorkScheduler) workInitializer.workScheduler).schedule(transport, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public void setOptions(List list) {
        IconBackOptionsPanel optionsPanel = (IconBackOptionsPanel) this.target;
        // The stored list is replaced, not merged.
        optionsPanel.options.clear();
        optionsPanel.options.addAll(list);
        // A non-empty list selects its first option. An empty list leaves selectedOption as it
        // was, even though that option is no longer in the list.
        if (optionsPanel.options.size() > 0) {
            optionsPanel.selectedOption = (IconBackOption) optionsPanel.options.get(0);
        }
        RecyclerView.Adapter adapter = optionsPanel.adapter;
        // If the adapter does not exist yet, the refresh is skipped.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public double evaluate(double value) {
        // Passes the ColorSpace target and the value to ColorSpaceTransfer.apply and returns its
        // result.
        return ColorSpaceTransfer.apply((ColorSpace) this.target, value);
    }

    @Override
    public Object createInstance() {
        // The target should be a parameterized EnumMap type, and the map is built from its first
        // type argument, the key class.
        Type type = (Type) this.target;
        if (type instanceof ParameterizedType) {
            Type typeArgument = ((ParameterizedType) type).getActualTypeArguments()[0];
            // A type variable or wildcard key is not a Class, so it is reported through
            // ErrorReports.failWith; null is returned if that call returns.
            if (typeArgument instanceof Class) {
                return new EnumMap((Class) typeArgument);
            }
            ErrorReports.failWith(type, "Invalid EnumMap type: ");
            return null;
        }
        // A type with no parameters is reported the same way.
        ErrorReports.failWith(type, "Invalid EnumMap type: ");
        return null;
    }

    /**
     * The result is the picked Uri. A null Uri means nothing was picked, and each branch handles
     * it on its own.
     */
    @Override
    public void onActivityResult(Object result) {
        // created stays true when the file already exists, so FileOutputStream truncates and
        // overwrites that file.
        boolean created = true;
        switch (this.kind) {
            case 4: {
                EditActivity editActivity = (EditActivity) this.target;
                Uri uri = (Uri) result;
                if (uri != null) {
                    // Mode 0 keeps the Uri and clears imagePath, mode 1 copies the content into a
                    // cache file, and any other mode ignores the pick.
                    int pickMode = editActivity.pickMode;
                    if (pickMode == 0) {
                        editActivity.imagePath = "";
                        editActivity.imageUri = uri;
                        editActivity.applyPickedImage();
                        return;
                    } else if (pickMode == 1) {
                        try {
                            // A timestamp name gives each copy its own .png in the external cache
                            // directory.
                            File file = new File(editActivity.getExternalCacheDir(), System.currentTimeMillis() + ".png");
                            InputStream openInputStream = editActivity.getContentResolver().openInputStream(uri);
                            if (!file.exists()) {
                                try {
                                    created = file.createNewFile();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            // The content is copied only when created is true. Otherwise the input
                            // is just closed, and the delayed action below is still posted with
                            // the file.
                            if (created) {
                                // Both streams are closed however the copy ends.
                                try (openInputStream; FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                                    // Copies in 262144-byte chunks until read returns 0 or -1.
                                    byte[] buffer = new byte[262144];
                                    while (true) {
                                        int read = openInputStream.read(buffer);
                                        if (read <= 0) {
                                            break;
                                        }
                                        fileOutputStream.write(buffer, 0, read);
                                    }
                                    fileOutputStream.flush();
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                    // A failed copy is not taken as the picked image.
                                    return;
                                }
                            } else {
                                openInputStream.close();
                            }
                            // Posted after 500 ms once the copy step is done. An exception while
                            // opening the input stream ends the branch before anything is
                            // posted.
                            editActivity.handler.postDelayed(new DelayedAction(4, editActivity, file, false), 500L);
                            return;
                        } catch (Exception unused) {
                            // Any other exception in this branch is swallowed without a report.
                            return;
                        }
                    } else {
                        return;
                    }
                }
                return;
            }
            case 5:
                // Kind 5 passes the Uri, null included, to the activity's static handler.
                EditInfoActivity.handlePickedImage((EditInfoActivity) this.target, (Uri) result);
                return;
            case 11: {
                Launcher launcher = (Launcher) this.target;
                Uri uri = (Uri) result;
                if (uri != null) {
                    // Kind 11 forwards the photo only when the launcher has a custom clock widget
                    // view; otherwise the pick is dropped.
                    ComposeClockWeatherWidgetView composeClockWeatherWidgetView = launcher.customClockWeatherWidgetView;
                    if (composeClockWeatherWidgetView != null) {
                        composeClockWeatherWidgetView.onPhotoSelect(uri);
                        return;
                    }
                    return;
                }
                return;
            }
            case 13: {
                MainActivity mainActivity = (MainActivity) this.target;
                Uri uri = (Uri) result;
                if (uri != null) {
                    // Kind 13 keeps read and write access to the chosen Uri across restarts and
                    // stores the Uri as a string in app_prefs under icon_studio_dir_uri.
                    mainActivity.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    mainActivity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putString("icon_studio_dir_uri", uri.toString()).apply();
                    return;
                }
                return;
            }
            default: {
                PicMotionActivity picMotionActivity = (PicMotionActivity) this.target;
                Uri uri = (Uri) result;
                if (uri != null) {
                    // The default kind hides the empty and pick views before decoding.
                    picMotionActivity.binding.emptyView.setVisibility(View.GONE);
                    picMotionActivity.binding.pickView.setVisibility(View.GONE);
                    // The descriptor is closed after decoding. An IOException, including a file
                    // that cannot be opened, leaves sourceBitmap unchanged.
                    try (ParcelFileDescriptor descriptor = picMotionActivity.getContentResolver().openFileDescriptor(uri, "r")) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        picMotionActivity.sourceBitmap = BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor(), null, options);
                    } catch (IOException ignored) {
                    }
                    // imageLoaded is set and the views are refreshed whether or not decoding
                    // produced a bitmap.
                    picMotionActivity.imageLoaded = true;
                    picMotionActivity.binding.motionView.setBitmap(picMotionActivity.sourceBitmap);
                    picMotionActivity.binding.editPanel.refresh();
                    return;
                }
                // A null result, as when nothing was picked, closes the activity.
                picMotionActivity.finish();
                return;
            }
        }
    }

    @Override
    public void onComplete() {
        // Kind 14 reports 1 to its RequestTracker; kind 17 and the default kind report 0 to their
        // own tracker types.
        switch (this.kind) {
            case 14:
                ((RequestTracker) this.target).onFinished(1);
                return;
            case 17:
                ((TaskTracker) this.target).markDone(0);
                return;
            default:
                ((JobTracker) this.target).finishWith(0);
                return;
        }
    }

    @Override
    public void onError(Throwable error) {
        // A null error is ignored; any other error is logged, not rethrown.
        if (error != null) {
            Log.e("OptionsFecthedListener", "Error loading options", error);
        }
    }

    @Override
    public void onH5AdsEvent(String event) {
        H5AdsWebViewClient h5AdsWebViewClient = (H5AdsWebViewClient) this.target;
        // Passes the event string to evaluateJavascript on the client's field a, with no result
        // callback.
        h5AdsWebViewClient.a.evaluateJavascript(event, null);
    }

    /**
     * The search bar is focusable in touch mode only while touch exploration is on.
     */
    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        ((SearchBar) this.target).setFocusableInTouchMode(enabled);
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Passes the target and the reward item on to the target class's static method.
        ads_mobile_sdk.my0.a((ads_mobile_sdk.my0) this.target, rewardItem);
    }

    @Override
    public void applyAttribute(String name, float value) {
        GlossyConfigFragment glossyConfigFragment = (GlossyConfigFragment) this.target;
        // The hash code only narrows the choice; equals then confirms the name, so an unknown name
        // changes nothing.
        int hashCode = name.hashCode();
        if (hashCode != -1267206133) {
            if (hashCode != -938578798) {
                if (hashCode == 92960979 && name.equals("angle")) {
                    // angle is shifted down by 180: 270 becomes 90, and 0 becomes -180.
                    glossyConfigFragment.getGlossy().setAngle(value - 180.0f);
                }
            } else if (name.equals("radius")) {
                // radius maps value - 100 to hundredths: 150 gives 0.5, 100 gives 0 and 50 gives
                // -0.5.
                glossyConfigFragment.getGlossy().setRadius((value - 100.0f) / 100.0f);
            }
        } else if (name.equals("opacity")) {
            // opacity is passed through unchanged.
            glossyConfigFragment.getGlossy().setOpacity(value);
        }
    }

    @Override
    public void run() {
        // Reads the response headers, then either follows a redirect or publishes the response and
        // opens its body channel. Failures escape through sneakyThrow.
        try {
            HttpRequestWrapper httpRequestWrapper = (HttpRequestWrapper) this.target;
            UrlRequestCallbackHolder urlRequestCallbackHolder = httpRequestWrapper.callbackHolder;
            // With no connection, the task returns without reporting anything.
            if (httpRequestWrapper.connection == null) {
                return;
            }
            ArrayList headers = new ArrayList();
            // The protocol stays http/1.1 unless the selected-transport header gives another
            // value.
            String protocol = "http/1.1";
            int index = 0;
            // Header keys are read by index until getHeaderFieldKey returns null.
            while (true) {
                String headerFieldKey = httpRequestWrapper.connection.getHeaderFieldKey(index);
                if (headerFieldKey == null) {
                    break;
                }
                if ("X-Android-Selected-Transport".equalsIgnoreCase(headerFieldKey)) {
                    protocol = httpRequestWrapper.connection.getHeaderField(index);
                }
                // Keys starting with X-Android stay out of the header list, though the transport
                // header has already set protocol.
                if (!headerFieldKey.startsWith("X-Android")) {
                    headers.add(new AbstractMap.SimpleEntry(headerFieldKey, httpRequestWrapper.connection.getHeaderField(index)));
                }
                index++;
            }
            int responseCode = httpRequestWrapper.connection.getResponseCode();
            // The URL chain is copied into a new list, and the headers are wrapped read-only.
            RedirectInfo redirectInfo = new RedirectInfo(new ArrayList(httpRequestWrapper.urlChain), responseCode, httpRequestWrapper.connection.getResponseMessage(), Collections.unmodifiableList(headers), protocol);
            // A 3xx with a location header moves the request from state 1 to 2 through a redirect
            // transition using the first location value, and no response is published. A 3xx
            // without one is treated as a normal response.
            if (responseCode >= 300 && responseCode < 400) {
                List list = (List) redirectInfo.headers.getAsMap().get("location");
                if (list != null) {
                    httpRequestWrapper.runOnStateChange(1, 2, new RedirectTransition(httpRequestWrapper, (String) list.get(0), redirectInfo, 6));
                    return;
                }
            }
            // The response info is stored and marked received before the body channel is opened.
            httpRequestWrapper.responseInfo = redirectInfo;
            httpRequestWrapper.markResponseReceived();
            // Codes of 400 and above read the error stream, where a null stream leaves no channel;
            // all other codes read the normal input stream.
            if (responseCode >= 400) {
                InputStream errorStream = httpRequestWrapper.connection.getErrorStream();
                // A FileInputStream supplies its own channel; any other stream is wrapped.
                httpRequestWrapper.responseChannel = errorStream == null ? null
                        : errorStream instanceof FileInputStream ? ((FileInputStream) errorStream).getChannel()
                        : new InputStreamChannel(errorStream);
            } else {
                InputStream inputStream = httpRequestWrapper.connection.getInputStream();
                httpRequestWrapper.responseChannel = inputStream instanceof FileInputStream ? ((FileInputStream) inputStream).getChannel()
                        : new InputStreamChannel(inputStream);
            }
            // onResponseStarted is posted only after responseChannel has been set.
            urlRequestCallbackHolder.post(new TaggedDelegate(8, urlRequestCallbackHolder), "onResponseStarted");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void a(com.ironsource.ye event) {
        com.ironsource.sdk.controller.v.j((com.ironsource.sdk.controller.v) this.target, event);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it checks nothing and the original throwable propagates; the
        // return type lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
