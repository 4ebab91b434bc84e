/*
 * Opens a database by name, creates it when it is missing, and uses the default cursor factory.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Opens SQLite databases by name; ":memory:" gives a new in-memory database.
 */
public final class DatabaseDriver {

    public SQLiteDatabase open(String name) {
        return SQLiteDatabase.openOrCreateDatabase(name, null);
    }
}
