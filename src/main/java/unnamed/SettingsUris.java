package unnamed;

import android.net.Uri;

/** Builds the uris of the settings provider's rows. */
public final class SettingsUris {
    public final String authority;

    public SettingsUris(String authority) {
        this.authority = authority;
    }

    public Uri build(String path) {
        return new Uri.Builder().scheme("content").authority(authority).appendPath(path).build();
    }
}
