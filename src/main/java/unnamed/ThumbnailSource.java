/*
 * One method, which returns a cursor over the thumbnail rows for a uri.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

/**
 * Glide's ThumbnailQuery: finds the MediaStore thumbnail of a media item.
 */
public interface ThumbnailSource {
    Cursor queryThumbnail(Uri uri);
}
