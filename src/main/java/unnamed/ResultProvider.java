/*
 * Packs a type code and a target into one Function0, so various deferred computations share a
 * class. invoke() switches on the code, casts target and either returns a built object or returns
 * EmptyValue.INSTANCE for actions run only for their effect. The cases cover a screen layout
 * manager built from the device profile, UI click handlers, colour fragment updates, opening a
 * database, sizing an image memory cache, creating a lazy loader and enqueueing a WorkManager
 * continuation. Any code not listed falls to the continuation branch.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.work.Configuration;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.EnqueueRunnable;
import androidx.work.impl.utils.EnqueueUtilsKt;

import com.iconlib.edit.studio.MainActivity;
import com.launcher.editlib.ChangeIconSelectActivity;
import com.launcher.editlib.EditInfoActivity;
import com.p.launcher.DeviceProfile;
import com.p.launcher.InvariantDeviceProfile;
import com.p.launcher.LauncherAppState;
import com.p.launcher.themepack.apply.ApplyActivity;
import com.p.launcher.themepack.layout.ScreenLayoutManager;

import kotlin.jvm.functions.Function0;

public final class ResultProvider implements Function0 {
    public final int type;
    public final Object target;

    public ResultProvider(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        EmptyValue emptyValue = EmptyValue.INSTANCE;
        switch (type) {
            case 0:
                ApplyActivity applyActivity = (ApplyActivity) target;
                // Column and row counts come from the invariant profile of this activity's device
                // profile. ScreenLayoutManager takes columns first and rows last, with the
                // activity between them.
                DeviceProfile deviceProfile = LauncherAppState.getInstance(applyActivity).getInvariantDeviceProfile()
                        .getDeviceProfile(applyActivity);
                InvariantDeviceProfile inv = deviceProfile.inv;
                return new ScreenLayoutManager(inv.numColumns, applyActivity, inv.numRows);
            case 1:
                ((ChangeIconSelectActivity) target).onJumpClick();
                return emptyValue;
            case 2:
                GradientColorFragment gradientFragment = (GradientColorFragment) target;
                // The gradient's second hex code becomes the background of the second colour view,
                // so the list needs at least two entries. parseColor throws on a malformed string,
                // and then the change is not reported.
                gradientFragment.getBinding().secondColorView.setBackgroundColor(Color.parseColor((String) gradientFragment.getColorStyle().getHexCode().get(1)));
                Context gradientContext = gradientFragment.requireContext();
                gradientContext.getClass();
                ColorEditHelper.onColorChanged(gradientContext);
                return emptyValue;
            case 3:
                return CollectionHelper.collect((CollectionSource) target);
            case 4:
                return CollectionHelper.collect((EntryCollection) target);
            case 5:
                return ((DatabaseDriver) target).open(":memory:");
            case 6:
                ((EditInfoActivity) target).onConfirm(false);
                return emptyValue;
            case 7:
                // Sizes the strong memory cache as a share of the app's heap class: 20% normally,
                // 15% on a low-RAM device. Example: memory class 256 at 20% gives 0.2 × 256 ×
                // 1048576 = 53,687,091 bytes.
                Context appContext = (Context) ((ImageLoaderConfig) target).context;
                double maxSizePercent = 0.2d;
                try {
                    Object service = ContextCompat.getSystemService(appContext, ActivityManager.class);
                    service.getClass();
                    if (((ActivityManager) service).isLowRamDevice()) {
                        maxSizePercent = 0.15d;
                    }
                } catch (Exception ignored) {
                }
                // A share outside 0 to 1 goes to ArgumentChecks.fail, and the result is null.
                if (maxSizePercent < 0.0d || maxSizePercent > 1.0d) {
                    ArgumentChecks.fail("percent must be in the range [0.0, 1.0].");
                    return null;
                }
                ConfigWrapper configWrapper = new ConfigWrapper();
                int memoryClass = 256;
                try {
                    Object service = ContextCompat.getSystemService(appContext, ActivityManager.class);
                    service.getClass();
                    ActivityManager activityManager = (ActivityManager) service;
                    // A large heap selects the large memory class. If the lookup fails, 256 MB is
                    // assumed.
                    memoryClass = (appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0 ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();
                } catch (Exception ignored) {
                }
                long maxSize = (long) (maxSizePercent * (memoryClass * 1048576L));
                CacheHandle handle = new CacheHandle();
                // A computed size of zero or less gets a NoOpCache instead of a strong cache.
                if (maxSize > 0) {
                    handle.strongCache = new StrongMemoryCache(maxSize, configWrapper);
                } else {
                    handle.strongCache = new NoOpCache(18);
                }
                handle.lock = new Object();
                return handle;
            case 8:
                MainActivity mainActivity = (MainActivity) target;
                return LazyFactory.create(new MainActivityLoader(mainActivity));
            case 9:
                ((Function0) target).invoke();
                return emptyValue;
            case 10:
                // Returns target unchanged, making this provider a constant.
                return target;
            case 11:
                FillColorFragment fillFragment = (FillColorFragment) target;
                // Follows the same pattern as code 2 for the fill: its first hex code colours the
                // colour view before the change is reported.
                fillFragment.getBinding().colorView.setBackgroundColor(Color.parseColor((String) fillFragment.getColorStyle().getFill().getHexCode().get(0)));
                Context fillContext = fillFragment.requireContext();
                fillContext.getClass();
                ColorEditHelper.onColorChanged(fillContext);
                return emptyValue;
            default:
                // Handles every code above 11.
                WorkContinuationImpl continuation = (WorkContinuationImpl) target;
                WorkManagerImpl workManager = continuation.getWorkManagerImpl();
                // The continuation is cyclic if an id of it, or of a parent at any depth, is also
                // one that they wait on. Enqueueing then fails with IllegalStateException.
                if (continuation.hasCycles()) {
                    ErrorHelper.illegalState("WorkContinuation has cycles (", continuation, ")");
                    return null;
                }
                WorkDatabase workDatabase = workManager.getWorkDatabase();
                Configuration workConfig = workManager.getConfiguration();
                // The transaction begins before the block, is marked successful only when both
                // calls return normally, and always ends, even when they throw.
                workDatabase.beginTransaction();
                boolean needsScheduling;
                try {
                    EnqueueUtilsKt.checkContentUriTriggerWorkerLimits(workDatabase, workConfig, continuation);
                    needsScheduling = EnqueueRunnable.addToDatabase(continuation);
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
                // Scheduling runs only after the database block has finished, and only when
                // the database step reported that something was enqueued.
                if (needsScheduling) {
                    Schedulers.schedule(workConfig, workManager.getWorkDatabase(), workManager.getSchedulers());
                }
                return emptyValue;
        }
    }
}
