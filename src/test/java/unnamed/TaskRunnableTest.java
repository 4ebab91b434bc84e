/*
 * Tests two delegates. WidgetHelper kind 11 forwards a RemoteCall's outcome through an
 * ExecutorCall to a RemoteCallback. TaskRunnable kind 5 merges installed apps into a
 * ConfigContainer of favorites backed by a FavoriteDbHelper database. The callback writes the call
 * and its result into seen, while the executor only collects posted tasks, so a test decides when
 * delivery happens by running the posted Runnable itself.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.database.Cursor;
import android.database.DatabaseUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {

    /**
     * Holds the call and then the response or error, two entries per callback.
     */
    private final List<Object> seen = new ArrayList<>();
    /**
     * The executor given to ExecutorCall only adds tasks here, so nothing reaches the callback
     * until the test runs one.
     */
    private final List<Runnable> posted = new ArrayList<>();

    private final RemoteCallback callback = new RemoteCallback() {
        @Override
        public void onResponse(RemoteCall call, RemoteResponse response) {
            seen.add(call);
            seen.add(response);
        }

        @Override
        public void onFailure(RemoteCall call, Throwable error) {
            seen.add(call);
            seen.add(error);
        }
    };

    /**
     * request() returns null; only isCanceled is read on these calls.
     */
    private static RemoteCall call(final boolean canceled) {
        return new RemoteCall() {
            @Override
            public RemoteRequest request() {
                return null;
            }

            @Override
            public boolean isCanceled() {
                return canceled;
            }
        };
    }

    /** Kind 2: WidgetHelper kind 11 hands a response to the callback on the callback executor. */
    @Test
    public void responseReachesTheCallbackOnItsExecutor() {
        ExecutorCall executorCall = new ExecutorCall(posted::add, call(false));
        RemoteResponse response = new RemoteResponse(null);

        new WidgetHelper(11, executorCall, callback).onResponse(executorCall, response);
        assertTrue(seen.isEmpty());
        // Runs the one task the response posted; until then seen stays empty.
        posted.get(0).run();

        assertEquals(Arrays.asList(executorCall, response), seen);
    }

    @Test
    public void canceledCallReportsCanceledInsteadOfTheResponse() {
        ExecutorCall executorCall = new ExecutorCall(posted::add, call(true));

        // A cancelled call still posts one task, but the callback gets onFailure with an
        // IOException "Canceled" in place of the response.
        new WidgetHelper(11, executorCall, callback).onResponse(executorCall, new RemoteResponse(null));
        posted.get(0).run();

        assertEquals(2, seen.size());
        assertSame(executorCall, seen.get(0));
        assertEquals(IOException.class, seen.get(1).getClass());
        assertEquals("Canceled", ((IOException) seen.get(1)).getMessage());
    }

    /** Kind 5: each newly installed app gets a row in the favorites, and one already there is counted again. */
    @Test
    public void installedAppsAreAddedToTheFavoritesOrCountedAgain() {
        ConfigContainer favorites = new ConfigContainer();
        // The Robolectric application context gives the helper a real SQLite database.
        favorites.dbHelper = new FavoriteDbHelper(RuntimeEnvironment.getApplication());
        ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.Main");
        ComponentName maps = new ComponentName("com.example.maps", "com.example.maps.Main");
        ComponentName notes = new ComponentName("com.example.notes", "com.example.notes.Main");
        // First run: maps with install time 1 becomes the only favorite, with count 1.
        new TaskRunnable(favorites, new ArrayList<>(Arrays.asList(maps)), new ArrayList<>(Arrays.asList(1L)), 5).run();

        // Component and time lists are parallel: the component at i goes with the time at i. Mail
        // and notes are new and maps already exists, so there are 3 favorites, maps counts 1 to 2,
        // and notes keeps time 4.
        new TaskRunnable(favorites, new ArrayList<>(Arrays.asList(mail, maps, notes)),
                new ArrayList<>(Arrays.asList(2L, 3L, 4L)), 5).run();

        assertEquals(3, favorites.favorites.size());
        assertEquals(2, favorites.findFavorite(maps).count);
        assertEquals(4L, favorites.findFavorite(notes).installed);
        // The stored row must match the in-memory count, which shows the update was written to the
        // database.
        try (Cursor rows = favorites.dbHelper.getReadableDatabase().rawQuery(
                "SELECT count FROM favorite WHERE componentname = ?", new String[] {maps.flattenToString()})) {
            assertTrue(rows.moveToFirst());
            assertEquals(2, rows.getInt(0));
        }
        // Three rows, so the repeated app updated its row instead of inserting a second one.
        assertEquals(3, DatabaseUtils.queryNumEntries(favorites.dbHelper.getReadableDatabase(), "favorite"));
    }
}
