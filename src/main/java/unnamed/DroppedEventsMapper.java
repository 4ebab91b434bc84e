/*
 * Groups dropped-event rows by log source into bySource, then appends every source's entry to
 * builder.entries and returns the builder. Sources already in bySource before apply are appended
 * as well.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the rows (log_source, reason, events_dropped_count) into the report: one entry per log
 * source, each the list of its dropped counts.
 */
public final class DroppedEventsMapper {
    public final EventStore store;
    public final HashMap<String, ArrayList<DroppedEventsInfo>> bySource;
    public final ReportBuilder builder;

    public DroppedEventsMapper(EventStore store, HashMap bySource, ReportBuilder builder) {
        this.store = store;
        this.bySource = bySource;
        this.builder = builder;
    }

    public final Object apply(Cursor cursor) {
        // Reads all rows in cursor order; apply does not close the cursor, and EventStore.runQuery
        // closes it afterwards.
        while (cursor.moveToNext()) {
            String source = cursor.getString(0);
            ArrayList<DroppedEventsInfo> list = bySource.get(source);
            if (list == null) {
                list = new ArrayList<>();
                bySource.put(source, list);
            }
            // Column 2 is the count and column 1 the reason, so a row ("app", 1, 7) becomes
            // DroppedEventsInfo(7, 1) in the list for app.
            list.add(new DroppedEventsInfo(cursor.getLong(2), cursor.getInt(1)));
        }
        // Entries are appended in HashMap order, not in row order.
        for (Map.Entry<String, ArrayList<DroppedEventsInfo>> entry : bySource.entrySet()) {
            builder.entries.add(entry);
        }
        return builder;
    }
}
