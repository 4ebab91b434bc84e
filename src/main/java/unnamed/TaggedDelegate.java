/*
 * Implements many callback, factory and listener interfaces with one small object holding an int
 * tag and an Object target. Each callback casts target to the type it needs. Where a method serves
 * several uses, it switches on tag, and any unlisted tag goes to the default case. The tag and
 * target type must be chosen together at construction, since a mismatch shows up as a
 * ClassCastException on the first call. Branches cover SQLite helpers, transfer curves, instance
 * creation, activity results, window insets, state updates, callback removal and request
 * streaming.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.search.SearchView;
import com.launcher.auto.wallpaper.gallery.GallerySettingsActivity;
import com.launcher.auto.wallpaper.util.MultiSelectionController;
import com.launcher.editlib.EditInfoActivity;
import com.tortadex.PictureEffectSettingActivity;

import java.nio.channels.Channels;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TaggedDelegate implements ViewCommand, DoubleOperator, InstanceFactory, ActivityResultCallback, MultiSelectionController.Callbacks, CheckedRunnable, OnApplyWindowInsetsListener, StateListener, GuardedTask, WebViewCompat.WebViewStartUpCallback, SupportSQLiteOpenHelper.Factory, com.ironsource.c0, CompletionListener, com.ironsource.mediationsdk.p.c {

    public final int tag;
    public final Object target;

    /**
     * tag picks the branch in methods that switch on it, and target is cast to the type that
     * branch needs, so the two must agree.
     */
    public TaggedDelegate(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final com.ironsource.z a(com.ironsource.a0 q, com.ironsource.g0 s) {
        final int tag = this.tag;
        final Object target = this.target;
        switch (tag) {
            case 24: {
                return com.ironsource.ho.m((com.ironsource.ho) target, q, s);
            }
            case 25: {
                return com.ironsource.l6.m((com.ironsource.l6) target, q, s);
            }
            default: {
                return com.ironsource.qd.j((com.ironsource.qd) target, q, s);
            }
        }
    }

    /**
     * Removes only the first registered callback equal to target from CallbackRegistry.callbacks,
     * holding CallbackRegistry.LOCK for the whole copy. A new list is built and assigned to the
     * field, so the old list object is left untouched. Example: [A, B, A] with target A becomes
     * [B, A]; with no match the contents are copied unchanged.
     */
    public final void removeFirstMatch() {
        final RegisteredCallback target = (RegisteredCallback) this.target;
        synchronized (CallbackRegistry.LOCK) {
            final Iterable callbacks = (Iterable) CallbackRegistry.callbacks;
            // getClass() throws a NullPointerException here if the registry list is null, before
            // any copying starts.
            callbacks.getClass();
            // The initial capacity comes from Iterables.sizeOrDefault, with 10 as the fallback
            // argument.
            final ArrayList remaining = new ArrayList<>(Iterables.sizeOrDefault(callbacks, 10));
            boolean removed = false;
            for (final Object item : callbacks) {
                boolean keep = true;
                // Once removed is set, later equal items are kept, so duplicates after the first
                // survive.
                if (!removed && Intrinsics.areEqual(item, target)) {
                    removed = true;
                    keep = false;
                }
                if (keep) {
                    remaining.add(item);
                }
            }
            CallbackRegistry.callbacks = remaining;
        }
    }

    @Override
    public final boolean handleDragTouch(final View v) {
        final BottomSheetDragHandleView target = (BottomSheetDragHandleView) this.target;
        return target.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null);
    }

    /**
     * Every state except 3 calls update(false), unless the controller is suppressed or has no view
     * yet; state 3 never triggers an update.
     */
    public final void onStateChanged(int newState) {
        final SheetController target = (SheetController) this.target;
        if (newState != 3 && !target.suppressed && target.view != null) {
            target.update(false);
        }
    }

    @Override
    public final Object runDatabaseTask() {
        final EventStore target = (EventStore) this.target;
        // Fails fast with a NullPointerException if the store is null, before the database is
        // touched.
        target.getClass();
        final ReportBuilder builder = new ReportBuilder();
        builder.primary = null;
        builder.entries = new ArrayList();
        builder.secondary = null;
        builder.name = "";
        final HashMap map = new HashMap();
        final SQLiteDatabase database = target.getDatabase();
        database.beginTransaction();
        try {
            final Object result = EventStore.runQuery(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new DroppedEventsMapper(target, map, builder));
            // This is reached only when the mapping returns normally; endTransaction then commits,
            // or rolls back if an exception skipped this call.
            database.setTransactionSuccessful();
            return result;
        }
        finally {
            database.endTransaction();
        }
    }

    @Override
    public final SupportSQLiteOpenHelper create(final SupportSQLiteOpenHelper.Configuration config) {
        final Context target = (Context) this.target;
        final String name = config.name;
        final SupportSQLiteOpenHelper.Callback callback = config.callback;
        // A null callback throws a NullPointerException here, before the name is checked.
        callback.getClass();
        if (name != null && name.length() != 0) {
            return new FrameworkSQLiteOpenHelper(target, name, callback, true, true);
        }
        Checks.fail("Must set a non-null database name to a configuration that uses the no backup directory.");
        return null;
    }

    @Override
    public final void setOptionEnabled(final boolean enabled) {
        final GallerySettingsActivity target = (GallerySettingsActivity) this.target;
        target.setSelectionMode(!enabled);
    }

    @Override
    public final double evaluate(double x) {
        final int tag = this.tag;
        final Object target = this.target;
        switch (tag) {
            case 1: {
                return ColorSpaceTransfer.apply((ColorSpace)target, x);
            }
            case 12: {
                final ClampedTransfer clampedTransfer = (ClampedTransfer)target;
                return clampedTransfer.transfer.evaluate(Ranges.clamp(x, clampedTransfer.min, clampedTransfer.max));
            }
            default: {
                final GammaParameters parameters = (GammaParameters)target;
                final double scale = parameters.scale;
                final double offset = parameters.offset;
                final double slope = parameters.slope;
                final double threshold = parameters.threshold;
                final double gamma = parameters.gamma;
                // At or above threshold the result is (scale*x + offset)^gamma, and below it the
                // line slope*x. Example: with scale 1, offset 0, gamma 2, threshold 0.5 and slope
                // 0.25, x = 0.6 gives 0.36 and x = 0.4 gives 0.1. A negative base with a
                // non-integer gamma makes Math.pow return NaN.
                if (x >= threshold) {
                    return Math.pow(scale * x + offset, gamma);
                }
                return slope * x;
            }
        }
    }

    @Override
    public final Object createInstance() {
        final int tag = this.tag;
        final Object target = this.target;
        switch (tag) {
            case 2: {
                final String message = (String)target;
                throw new CreationException(message);
            }
            default: {
                final Class rawType = (Class)target;
                try {
                    return InstanceAllocator.INSTANCE.newInstance(rawType);
                }
                catch (final Exception e) {
                    throw new RuntimeException("Unable to create instance of " + rawType
                            + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                            e);
                }
            }
        }
    }

    @Override
    public final void onActivityResult(final Object o) {
        final int tag = this.tag;
        final Object target = this.target;
        switch (tag) {
            case 4: {
                EditInfoActivity.onResult((EditInfoActivity)target, (ActivityResultData)o);
                break;
            }
            default: {
                final List<Uri> list = (List<Uri>)o;
                final PictureEffectSettingActivity pictureEffectSettingActivity = (PictureEffectSettingActivity)target;
                // When CollectionHelper.isNotEmpty reports false, nothing on the activity changes,
                // not even the previews.
                if (CollectionHelper.isNotEmpty(list)) {
                    final SelectionAdapter adapter = pictureEffectSettingActivity.adapter;
                    final String value = StringUtils.build(new StringBuilder(), pictureEffectSettingActivity.selection, "");
                    // The adapter is notified only when its selected key actually changes, so an
                    // unchanged selection causes no rebind.
                    if (!TextUtils.equals(adapter.selectedKey, value)) {
                        adapter.selectedKey = value;
                        adapter.notifyDataSetChanged();
                    }
                    // Old bitmaps are cleared before decoding. If every Uri fails, the list stays
                    // empty and both refreshes still run.
                    pictureEffectSettingActivity.bitmaps.clear();
                    for (final Uri uri : list) {
                        Bitmap bitmap;
                        // try-with-resources closes the descriptor. Any failure while opening or
                        // decoding, including a null descriptor, becomes a null bitmap, and that
                        // Uri is skipped.
                        try (ParcelFileDescriptor descriptor = pictureEffectSettingActivity.getContentResolver().openFileDescriptor(uri, "r")) {
                            bitmap = BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor(), null, new BitmapFactory.Options());
                        }
                        catch (final Exception ex) {
                            bitmap = null;
                        }
                        if (bitmap == null) {
                            continue;
                        }
                        // For effect type picture_disc each resized bitmap is also passed through
                        // BitmapUtils.toDisc; other types keep only the resize to bitmapSize.
                        if (TextUtils.equals(pictureEffectSettingActivity.effectType, "picture_disc")) {
                            pictureEffectSettingActivity.bitmaps.add(BitmapUtils.toDisc(BitmapUtils.resize(pictureEffectSettingActivity.bitmapSize, bitmap)));
                        }
                        else {
                            pictureEffectSettingActivity.bitmaps.add(BitmapUtils.resize(pictureEffectSettingActivity.bitmapSize, bitmap));
                        }
                    }
                    pictureEffectSettingActivity.refreshPreview();
                    pictureEffectSettingActivity.refreshList();
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat insets) {
        final int tag = this.tag;
        final Object target = this.target;
        switch (tag) {
            case 9: {
                // Keep only the horizontal insets.
                ViewCompat.dispatchApplyWindowInsets((View)target, insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), 0, insets.getSystemWindowInsetRight(), 0));
                return insets;
            }
            default: {
                // Any tag other than 9 hands the insets to the SearchView target unaltered.
                ViewCompat.dispatchApplyWindowInsets((SearchView)target, insets);
                return insets;
            }
        }
    }

    @Override
    public final void onComplete() {
        final int tag = this.tag;
        final Object target = this.target;
        switch (tag) {
            case 10: {
                final StateHolder stateHolder = (StateHolder)target;
                stateHolder.setState(2);
                break;
            }
            case 16: {
                final StatusTracker statusTracker = (StatusTracker)target;
                statusTracker.setState(1);
                break;
            }
            default: {
                final ProgressTracker progressTracker = (ProgressTracker)target;
                progressTracker.setState(1);
                break;
            }
        }
    }

    @Override
    public final void onSuccess(final WebViewStartUpResult webViewStartUpResult) {
        final WebViewCompat.WebViewStartUpCallback webViewStartUpCallback = (WebViewCompat.WebViewStartUpCallback)this.target;
        new Handler(Looper.getMainLooper()).post(new TaggedRunnable(1, webViewStartUpCallback, webViewStartUpResult));
    }

    @Override
    public final void a(final String s) {
        com.ironsource.ot.b((MessageReceiver)this.target, s);
    }

    @Override
    public final void run() {
        try {
            final int tag = this.tag;
            final Object target = this.target;
            switch (tag) {
                case 6: {
                    final UploadStream stream = (UploadStream)target;
                    final ConnectionUploadStream upload = (ConnectionUploadStream)stream;
                    // Open the connection's output channel on first use.
                    if (upload.channel == null) {
                        // Request state moves to 10 before connecting and to 12 once connected.
                        // The output stream is kept in outputStream and wrapped as a channel, so
                        // later runs skip this block.
                        upload.request.state = 10;
                        upload.connection.setDoOutput(true);
                        upload.connection.connect();
                        upload.request.state = 12;
                        upload.channel = Channels.newChannel(upload.outputStream = upload.connection.getOutputStream());
                    }
                    // The read counter is reset before each readFromProvider task, which is
                    // scheduled with a TaggedTask(6, stream).
                    stream.readCount.set(0);
                    stream.execute(new TaggedTask(6, stream), "readFromProvider");
                    break;
                }
                case 7: {
                    // Tag 7 starts the wrapped request through HttpRequestWrapper.start.
                    HttpRequestWrapper.start((HttpRequestWrapper)this.target);
                    break;
                }
                default: {
                    final UrlRequestCallbackHolder dispatcher = (UrlRequestCallbackHolder)target;
                    final HttpRequestWrapper request = dispatcher.request;
                    // The compare-and-set from 1 to 4 lets onResponseStarted fire at most once and
                    // only while the status is 1; any other status makes this a no-op.
                    if (request.status.compareAndSet(1, 4)) {
                        dispatcher.callback.onResponseStarted(request, request.responseInfo);
                        break;
                    }
                    break;
                }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws, so this throw is never reached; it only gives the
            // catch block an exit the language accepts.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable propagates as it is,
        // without wrapping.
        throw (T) thrown;
    }
}
