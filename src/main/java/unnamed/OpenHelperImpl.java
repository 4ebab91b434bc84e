package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

/**
 * A framework SQLite open helper; with noBackup the database lives in the no-backup folder.
 */
public final class OpenHelperImpl extends SQLiteOpenHelper implements OpenHelper {
    public final OpenHelperCallback callback;

    public OpenHelperImpl(Context context, String name, OpenHelperCallback callback, boolean noBackup, boolean allowDataLossOnRecovery) {
        super(context, noBackup ? new File(context.getNoBackupFilesDir(), name).getAbsolutePath() : name, null, callback.version);
        this.callback = callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(db, oldVersion, newVersion);
    }
}
