/*
 * Keeps events and dropped-event counts in one SQLite database, with a clock and an age limit from
 * config. inTransaction runs work atomically. recordDroppedEvents adds to a count row, updating it
 * or inserting a new one. runQuery feeds a cursor to DroppedEventsMapper and always closes it.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** Events waiting for upload and the counts of events dropped, kept in one SQLite database. */
public final class EventStore {
    public final SQLiteDatabase database;
    public final EventClock clock;
    public final EventStoreConfig config;

    public EventStore(SQLiteDatabase database, EventClock clock, EventStoreConfig config) {
        this.database = database;
        this.clock = clock;
        this.config = config;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** Runs work in one transaction, committed only if work returns normally. */
    public Object inTransaction(DatabaseFunction work) {
        database.beginTransaction();
        try {
            // If work throws, setTransactionSuccessful is skipped and endTransaction rolls every
            // change back.
            Object result = work.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /** Adds count to the events of logSource dropped for reason. */
    public void recordDroppedEvents(int count, DropReason reason, String logSource) {
        String[] args = {logSource, String.valueOf(reason.number)};
        Cursor cursor = database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
        boolean exists;
        try {
            // Only whether a matching row exists matters here, which is why the query selects a
            // constant.
            exists = cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
        if (exists) {
            // Adds to the stored total, e.g. 5 stored plus a count of 3 leaves 8.
            database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                    new Object[]{count, logSource, reason.number});
        } else {
            // The first drop for this source and reason creates the row with count as its total.
            ContentValues values = new ContentValues();
            values.put("log_source", logSource);
            values.put("reason", reason.number);
            values.put("events_dropped_count", count);
            database.insert("log_event_dropped", null, values);
        }
    }

    /** Closes the database; the store is not used after this. */
    public void close() {
        database.close();
    }

    /** Maps the cursor's rows and then closes it. */
    public static Object runQuery(Cursor cursor, DroppedEventsMapper mapper) {
        try {
            return mapper.apply(cursor);
        } finally {
            // Runs whether apply returns or throws, so the cursor is closed either way.
            cursor.close();
        }
    }
}
