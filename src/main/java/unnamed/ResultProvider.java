package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Color;

import androidx.work.impl.WorkDatabase;

import com.iconlib.edit.studio.MainActivity;
import com.launcher.editlib.ChangeIconSelectActivity;
import com.launcher.editlib.EditInfoActivity;
import com.p.launcher.DeviceProfile;
import com.p.launcher.InvariantDeviceProfile;
import com.p.launcher.LauncherAppState;
import com.p.launcher.themepack.apply.ApplyActivity;
import com.p.launcher.themepack.layout.ScreenLayoutManager;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Computes a value chosen by `type`. Branches run only for their side effects and return
 * EmptyValue.INSTANCE. A type outside 0 to 11 goes to the work-enqueue default branch.
 */
public final class ResultProvider implements ObjectProvider {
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
        Object obj = this.target;
        boolean hasCycle = true;
        switch (type) {
            case 0:
                ApplyActivity applyActivity = (ApplyActivity) obj;
                int applyFlags = ApplyActivity.stableFlags;
                DeviceProfile deviceProfile = LauncherAppState.getInstance(applyActivity).getInvariantDeviceProfile()
                        .getDeviceProfile(applyActivity);
                InvariantDeviceProfile inv = deviceProfile.inv;
                // Argument order is columns, then activity, then rows.
                return new ScreenLayoutManager(inv.numColumns, applyActivity, inv.numRows);
            case 1:
                ((ChangeIconSelectActivity) obj).onJumpClick();
                return emptyValue;
            case 2:
                GradientColorFragment gradientFragment = (GradientColorFragment) obj;
                // Needs at least two hex codes (index 1). Color.parseColor throws
                // IllegalArgumentException on an unparsable string.
                gradientFragment.getBinding().secondColorView.setBackgroundColor(Color.parseColor((String) gradientFragment.getColorStyle().getHexCode().get(1)));
                int gradientFlags = MainActivity.stableFlags;
                Context gradientContext = gradientFragment.requireContext();
                gradientContext.getClass();
                ColorEditHelper.onColorChanged(gradientContext);
                return emptyValue;
            case 3:
                return CollectionHelper.collect((CollectionSource) obj);
            case 4:
                return CollectionHelper.collect((EntryCollection) obj);
            case 5:
                // ":memory:" is the name SQLite reserves for an in-memory database.
                return ((ClockColorTask) obj).open(":memory:");
            case 6:
                ((EditInfoActivity) obj).onConfirm(false);
                return emptyValue;
            case 7:
                Context appContext = (Context) ((ImageLoaderConfig) obj).context;
                // The cache gets 20% of the app's heap class, or 15% on low-RAM devices. If the
                // service lookup throws, 20% is kept.
                double d = 0.2d;
                try {
                    Object service = ContextHelper.getSystemService(appContext, ActivityManager.class);
                    service.getClass();
                    if (((ActivityManager) service).isLowRamDevice()) {
                        d = 0.15d;
                    }
                } catch (Exception ignored) {
                }
                if (d < 0.0d || d > 1.0d) {
                    ArgumentChecks.fail("percent must be in the range [0.0, 1.0].");
                    return null;
                }
                ConfigWrapper configWrapper = new ConfigWrapper();
                int memoryClass = 256;
                try {
                    Object service = ContextHelper.getSystemService(appContext, ActivityManager.class);
                    service.getClass();
                    ActivityManager activityManager = (ActivityManager) service;
                    // Flag 1048576 is ApplicationInfo.FLAG_LARGE_HEAP, which selects the large
                    // memory class. If the lookup fails, 256 MB is assumed.
                    memoryClass = (appContext.getApplicationInfo().flags & 1048576) != 0 ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();
                } catch (Exception ignored) {
                }
                // Example: 0.2 × 256 × 1048576 = 53,687,091 bytes. The low-RAM value is 0.15 × 256
                // MB = 40,265,318 bytes.
                long maxSize = (long) (d * (memoryClass * 1048576L));
                if (maxSize > 0) {
                    new FileDownloader(maxSize, configWrapper);
                } else {
                    new NoOpCache(18);
                }
                CacheHandle handle = new CacheHandle();
                handle.lock = new Object();
                return handle;
            case 8:
                MainActivity mainActivity = (MainActivity) obj;
                int mainFlags = MainActivity.stableFlags;
                return LazyFactory.create(new MainActivityLoader(mainActivity));
            case 9:
                ((ObjectProvider) obj).invoke();
                return emptyValue;
            case 10:
                return obj;
            case 11:
                FillColorFragment fillFragment = (FillColorFragment) obj;
                fillFragment.getBinding().colorView.setBackgroundColor(Color.parseColor((String) fillFragment.getColorStyle().getFill().getHexCode().get(0)));
                int fillFlags = MainActivity.stableFlags;
                Context fillContext = fillFragment.requireContext();
                fillContext.getClass();
                ColorEditHelper.onColorChanged(fillContext);
                return emptyValue;
            default:
                WorkContinuationNode continuation = (WorkContinuationNode) obj;
                String tag = EnqueueHelper.TAG;
                WorkManagerState workManager = continuation.workManager;
                HashSet hashSet = new HashSet();
                hashSet.addAll(continuation.ids);
                // The continuation is cyclic if any of its own ids shows up among its
                // prerequisites' ids. Enqueueing then fails with IllegalStateException.
                HashSet prerequisites = WorkContinuationNode.prerequisitesFor(continuation);
                Iterator it = hashSet.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        hashSet.removeAll(continuation.ids);
                        hasCycle = false;
                        break;
                    }
                    if (prerequisites.contains((String) it.next())) {
                        break;
                    }
                }
                if (hasCycle) {
                    ErrorHelper.illegalState("WorkContinuation has cycles (", continuation, ")");
                    return null;
                }
                WorkDatabase workDatabase = workManager.workDatabase;
                WorkConfig workConfig = workManager.configuration;
                // c() runs before the block, u() only when verify and process both return
                // normally, and p() always runs, even when they throw.
                workDatabase.c();
                boolean needsScheduling;
                try {
                    EnqueueChecks.verify(workDatabase, workConfig, continuation);
                    needsScheduling = EnqueueHelper.process(continuation);
                    workDatabase.u();
                } finally {
                    workDatabase.p();
                }
                // Scheduling runs only after the database block has finished, and only when
                // process reported that something was enqueued.
                if (needsScheduling) {
                    ScheduleHelper.schedule(workConfig, workManager.workDatabase, workManager.schedulers);
                }
                return emptyValue;
        }
    }
}
