/*
 * Bundles the Context and the SettingsUris needed to reach the settings provider's rows; both are
 * fixed at construction.
 */
package unnamed;

import android.content.Context;

/** Where the chosen icon mask is saved: the settings provider's rows. */
public final class IconMaskSettings {
    public final Context context;
    public final SettingsUris uris;

    public IconMaskSettings(Context context, SettingsUris uris) {
        this.context = context;
        this.uris = uris;
    }
}
