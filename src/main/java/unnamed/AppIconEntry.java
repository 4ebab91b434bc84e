/*
 * Pairs a launch intent with a fallback icon bitmap; both are final, set only by the constructor,
 * and nothing here checks them for null.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;

/**
 * An app shown in the icon shape preview: the intent that starts it and the icon shown when no
 * installed activity answers it.
 */
public final class AppIconEntry {
    public final Intent intent;
    public final Bitmap defaultIcon;

    public AppIconEntry(Intent intent, Bitmap defaultIcon) {
        this.intent = intent;
        this.defaultIcon = defaultIcon;
    }
}
