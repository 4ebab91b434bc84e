package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Opens a database for writing.
 */
public interface OpenHelper {
    SQLiteDatabase getWritableDatabase();
}
