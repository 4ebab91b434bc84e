/*
 * Runs ResultProvider, whose constructor case number picks what invoke does with its target,
 * against Robolectric activities, fragments and WorkManager. Activities are built with setup() so
 * their views and bindings exist before invoke. Each test then reads either the returned object or
 * the state of the screen. The last two tests share the workManager() helper and enqueue a work
 * chain, once normally and once with a chain that loops back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;

import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.iconlib.edit.studio.MainActivity;
import com.launcher.editlib.ChangeIconSelectActivity;
import com.launcher.editlib.EditInfoActivity;
import com.p.launcher.themepack.apply.ApplyActivity;
import com.p.launcher.themepack.layout.ScreenLayoutManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager;

@RunWith(RobolectricTestRunner.class)
public class ResultProviderTest {

    private final Application context = RuntimeEnvironment.getApplication();

    /** Case 0: the theme-pack apply screen lays its preview out as the launcher's grid. */
    @Test
    public void applyScreenGetsTheLauncherGrid() {
        ApplyActivity activity = Robolectric.buildActivity(ApplyActivity.class).setup().get();

        // invoke returns Object; case 0 gives the layout manager made for the preview, hence the
        // cast.
        ScreenLayoutManager manager = (ScreenLayoutManager) new ResultProvider(0, activity).invoke();

        // Four columns and five rows are the grid this test expects under Robolectric's default
        // configuration.
        assertEquals(4, manager.getSpanCount());
        assertEquals(5, manager.rows);
    }

    /** Case 1: the icon chooser's jump opens the icon editor. */
    @Test
    public void iconChooserJumpOpensTheEditor() {
        ChangeIconSelectActivity activity = Robolectric.buildActivity(ChangeIconSelectActivity.class).setup().get();

        assertSame(EmptyValue.INSTANCE, new ResultProvider(1, activity).invoke());

        // The jump shows up as the next activity started from the chooser's shadow.
        assertEquals(EditInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Cases 2 and 11: the colour pages show the gradient's second colour and the fill colour. */
    @Test
    public void colourPagesShowTheStyleColours() {
        MainActivity studio = Robolectric.buildActivity(MainActivity.class).setup().get();
        GradientColorFragment gradient = new GradientColorFragment();
        gradient.colorStyle = new ColorStyle();
        // The gradient's second hex, #FF0000, is expected on the second colour view as the opaque
        // 0xFFFF0000.
        gradient.colorStyle.hexCode = Arrays.asList("#000000", "#FF0000");
        FillColorFragment fill = new FillColorFragment();
        fill.colorStyle = new ColorStyle();
        fill.colorStyle.fill = new ColorStyle();
        // The fill page takes its colour from the nested fill style's first hex, which becomes
        // 0xFF00FF00.
        fill.colorStyle.fill.hexCode = Arrays.asList("#00FF00");
        // commitNow attaches both fragments at once, so their bindings exist when invoke runs;
        // they are added by tag only, with no container.
        studio.getSupportFragmentManager().beginTransaction().add(gradient, "gradient").add(fill, "fill").commitNow();

        new ResultProvider(2, gradient).invoke();
        new ResultProvider(11, fill).invoke();

        assertEquals(0xFFFF0000, ((ColorDrawable) gradient.getBinding().secondColorView.getBackground()).getColor());
        assertEquals(0xFF00FF00, ((ColorDrawable) fill.getBinding().colorView.getBackground()).getColor());
    }

    /** Case 5: the factory opens a working in-memory database. */
    @Test
    public void memoryDatabaseOpens() {
        SQLiteDatabase db = (SQLiteDatabase) new ResultProvider(5, new DatabaseDriver()).invoke();

        // isInMemoryDatabase shows nothing is written to disk; the create, insert and count show
        // the connection works.
        assertTrue(db.isInMemoryDatabase());
        db.execSQL("CREATE TABLE t (v INTEGER)");
        db.execSQL("INSERT INTO t VALUES (?)", new Object[] {7});
        assertEquals(1, android.database.DatabaseUtils.queryNumEntries(db, "t"));
        // The test owns the returned database and closes it.
        db.close();
    }

    /** Case 6: confirming the editor hands the picked icon back and closes it. */
    @Test
    public void editorConfirmReturnsThePickedIcon() {
        EditInfoActivity activity = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
        // The uri that the editor is expected to hand back in its result intent.
        activity.iconUri = Uri.parse("content://icons/1");

        new ResultProvider(6, activity).invoke();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(activity.iconUri, shadowOf(activity).getResultIntent().getData());
    }

    /** Case 7: the image memory cache gets 20% of the heap class, 15% on a low-RAM device. */
    @Test
    public void memoryCacheTakesAShareOfTheHeap() {
        ShadowActivityManager activityManager = shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        // The memory class is in megabytes, so 20% of 128 is 0.2 × 128 × 1048576 = 26843545.6,
        // which the int cast truncates to 26843545.
        activityManager.setMemoryClass(128);
        ImageLoaderConfig config = new ImageLoaderConfig();
        config.context = context;

        CacheHandle handle = (CacheHandle) new ResultProvider(7, config).invoke();
        assertEquals((int) (0.2d * 128 * 1048576L), ((StrongMemoryCache) handle.strongCache).maxSize());
        // Besides the strong cache, the handle carries a lock object.
        assertNotNull(handle.lock);

        activityManager.setIsLowRamDevice(true);
        handle = (CacheHandle) new ResultProvider(7, config).invoke();
        // On a low-RAM device the share is 15%: 0.15 × 128 × 1048576 = 20132659.2, expected as
        // 20132659.
        assertEquals((int) (0.15d * 128 * 1048576L), ((StrongMemoryCache) handle.strongCache).maxSize());
    }

    /** Case 8: the icon studio's lazy value is its binding, made on first use. */
    @Test
    public void studioLazyGivesItsBinding() {
        MainActivity studio = Robolectric.buildActivity(MainActivity.class).setup().get();

        LazyValue lazy = (LazyValue) new ResultProvider(8, studio).invoke();

        // getValue returns the very binding the activity holds, not a second one.
        assertSame(studio.getBinding(), lazy.getValue());
    }

    /**
     * Work requests need a Worker class; this one only reports success, since the tests look at
     * what is stored, not at what runs.
     */
    public static final class NoOpWorker extends Worker {
        public NoOpWorker(Context context, WorkerParameters params) {
            super(context, params);
        }

        @Override
        public Result doWork() {
            return Result.success();
        }
    }

    /** A work manager of its own for each test, on an in-memory database. */
    private static WorkManagerImpl workManager(Context context) {
        Configuration configuration = new Configuration.Builder().build();
        // The task executor wraps the configuration's own executor.
        return WorkManagerImplExtKt.createTestWorkManager(context, configuration, new WorkManagerTaskExecutor(configuration.getTaskExecutor()));
    }

    /** Default case: the chain's work goes into the database with B waiting on A. */
    @Test
    public void enqueueStoresTheChain() {
        WorkManagerImpl workManager = workManager(context);
        OneTimeWorkRequest a = OneTimeWorkRequest.from(NoOpWorker.class);
        OneTimeWorkRequest b = OneTimeWorkRequest.from(NoOpWorker.class);
        // beginWith(a).then(b) makes a two-step chain in which b waits on a.
        WorkContinuationImpl chain = (WorkContinuationImpl) workManager.beginWith(a).then(b);
        WorkDatabase db = workManager.getWorkDatabase();

        // Enqueuing returns the shared empty value.
        assertSame(EmptyValue.INSTANCE, new ResultProvider(12, chain).invoke());

        assertTrue(chain.isEnqueued());
        assertNotNull(db.workSpecDao().getWorkSpec(b.getStringId()));
        // The dependency table lists a as b's only prerequisite.
        assertEquals(Arrays.asList(a.getStringId()), db.dependencyDao().getPrerequisites(b.getStringId()));
    }

    /** Default case: a request that comes back further down its own chain is refused before anything is stored. */
    @Test
    public void enqueueRefusesACycleThroughAParent() {
        WorkManagerImpl workManager = workManager(context);
        OneTimeWorkRequest a = OneTimeWorkRequest.from(NoOpWorker.class);
        OneTimeWorkRequest b = OneTimeWorkRequest.from(NoOpWorker.class);
        // then(a) adds a again after b, so a would wait on b, which itself waits on a.
        WorkContinuationImpl chain = (WorkContinuationImpl) workManager.beginWith(a).then(b).then(a);

        try {
            new ResultProvider(12, chain).invoke();
            fail();
        } catch (IllegalStateException expected) {
            // Only the message prefix is checked; the rest of the message describes the cycle.
            assertTrue(expected.getMessage().startsWith("WorkContinuation has cycles ("));
        }
        // The chain stays unenqueued, so nothing was committed before the cycle check failed.
        assertFalse(chain.isEnqueued());
    }
}
