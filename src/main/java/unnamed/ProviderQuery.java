package unnamed;

import android.database.Cursor;
import android.net.Uri;

/**
 * Queries a font provider and closes it.
 */
public interface ProviderQuery {
    Cursor queryContent(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
