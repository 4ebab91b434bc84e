/*
 * One callback run against an open SQLiteDatabase, returning any result.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** Work done on the event database inside a transaction; returns its result. */
public interface DatabaseFunction {
    Object apply(SQLiteDatabase database);
}
