/*
 * Holds the context, Uri and flags, all fixed at construction; nothing here opens or reads the
 * Uri.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * The pixels of an image behind a content Uri.
 */
public final class UriDataSource implements DataSource {
    public final Context context;
    public final Uri uri;
    public final int flags;

    public UriDataSource(Context context, Uri uri, int flags) {
        this.context = context;
        this.uri = uri;
        this.flags = flags;
    }
}
