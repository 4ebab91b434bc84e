/*
 * Opens favorite.db at schema version 1 and creates its single favorite table the first time the
 * database is made.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database of the favorite apps: one row per app in the "favorite" table.
 */
public final class FavoriteDbHelper extends SQLiteOpenHelper {

    public FavoriteDbHelper(Context context) {
        super(context, "favorite.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The columns match the fields of FavoriteEntry, and SQLite assigns _id; with
        // AUTOINCREMENT, ids only grow and are never reused.
        db.execSQL("CREATE TABLE favorite (_id INTEGER PRIMARY KEY AUTOINCREMENT, componentname TEXT, package TEXT,"
                + " installed INTEGER, count INTEGER, lastAccess INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
