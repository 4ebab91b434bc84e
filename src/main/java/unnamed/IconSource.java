package unnamed;

import android.net.Uri;

/**
 * The content provider of an icon pack; authority is null when none is installed.
 */
public final class IconSource {
    public String authority;

    /** The provider's table of that name. */
    public Uri buildUri(String path) {
        return new Uri.Builder().scheme("content").authority(authority).appendPath(path).build();
    }
}
