/*
 * A DatabaseFunction whose apply, whatever kind holds, lists each distinct backend and priority
 * pair of the transport contexts that have at least one event, as TransportTarget objects; a
 * static helper always throws UnsupportedOperationException.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public final class IndexedCallback implements DatabaseFunction {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    /** Kind 13: the transports that have events waiting, read from the event database. */
    @Override
    public Object apply(SQLiteDatabase database) {
        ArrayList transports = new ArrayList();
        // The join on e.context_id keeps only contexts that have events, and DISTINCT makes each
        // pair appear once, however many events it has.
        Cursor cursor = database.rawQuery("SELECT DISTINCT t.backend_name, t.priority FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        try {
            while (cursor.moveToNext()) {
                transports.add(new TransportTarget(cursor.getString(0), cursor.getInt(1)));
            }
        } finally {
            // This runs in the finally block, so the cursor is closed even if reading a row
            // throws.
            cursor.close();
        }
        return transports;
    }

    /** Called for a resource of a type that has no way to be closed or released. */
    public static void failUnsupported() {
        throw new UnsupportedOperationException();
    }
}
