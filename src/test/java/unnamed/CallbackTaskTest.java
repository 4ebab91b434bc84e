/*
 * Checks dispatch objects that do their work when run and post the result to the main looper.
 * DispatchRunnable 18 loads icon decorator names from a content provider into a ListResultHandler.
 * DispatchTask 17 fills MineThemeView's theme list from the store config, keeping only themes that
 * have a file on disk. Each test runs the dispatcher on the test thread, checks that nothing was
 * delivered yet, then idles the main looper and checks the result.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;

import com.launcher.theme.store.MineThemeView;
import com.launcher.theme.store.config.ThemeConfigService;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallbackTaskTest {

    private final Application context = RuntimeEnvironment.getApplication();

    /** An icon provider whose every table holds one row: "glow;shadow". */
    public static final class IconProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"name"});
            cursor.addRow(new Object[] {"glow;shadow"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Links loader, cache and source, with the source pointing at the given authority. A null
     * authority stands for there being no icon provider.
     */
    private IconDecoratorLoader loader(String authority) {
        IconDecoratorLoader loader = new IconDecoratorLoader();
        loader.cache = new IconCache();
        loader.cache.context = context;
        loader.cache.source = new IconSource();
        loader.cache.source.authority = authority;
        return loader;
    }

    /** Kind 17, posted by DispatchRunnable 18: the icon decorator names reach the consumer on the main thread. */
    @Test
    public void theDecoratorNamesReachTheConsumer() {
        // Registering the provider under test.icons before dispatching lets the resolver find it
        // when the loader queries that authority.
        Robolectric.setupContentProvider(IconProvider.class, "test.icons");
        List[] received = new List[1];

        new DispatchRunnable(18, loader("test.icons"), (ListResultHandler) list -> received[0] = list).run();
        // Still null after run(), so the list is posted to the main looper rather than handed over
        // inline.
        assertNull(received[0]);
        shadowOf(Looper.getMainLooper()).idle();

        // The single row glow;shadow is split at ";" into two names.
        assertEquals(Arrays.asList("glow", "shadow"), received[0]);
    }

    /** Kind 17 passes nothing on when there is no list: without an icon provider the consumer is not called. */
    @Test
    public void noProviderMeansNoCall() {
        List[] received = new List[1];

        new DispatchRunnable(18, loader(null), (ListResultHandler) list -> received[0] = list).run();
        shadowOf(Looper.getMainLooper()).idle();

        // Even after idling, the handler was never called, not even with null or an empty list.
        assertNull(received[0]);
    }

    /** Kind 29, posted by DispatchTask 17 (loadThemes): the downloaded themes of the store config fill the theme view. */
    @Test
    public void theDownloadedThemesFillTheView() throws Exception {
        File dir = new File(context.getFilesDir(), "themes");
        dir.mkdirs();
        // Blue gets an empty file in the theme directory, and Red gets none.
        new File(dir, "Blue").createNewFile();
        ThemeStoreUtil.sThemeDir = dir.getPath() + "/";
        ThemeConfigService.sConfig = "{\"themes\":[{\"theme_name\":\"Blue\",\"theme_id\":1},{\"theme_name\":\"Red\",\"theme_id\":2}]}";
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MineThemeView view = new MineThemeView(activity);
        activity.setContentView(view);

        new DispatchTask(17, view).run();
        // The view is still empty after run(), so the list is filled only by the task posted to
        // the main looper.
        assertEquals(0, view.mThemeDataList.size());
        shadowOf(Looper.getMainLooper()).idle();

        // Red has no file, so only Blue is listed.
        assertEquals(1, view.mThemeDataList.size());
        // The entry's package name is the theme name after a fixed prefix.
        assertEquals("com.launcher.theme.Blue", ((ThemeData) view.mThemeDataList.get(0)).packageName);
    }
}
