/*
 * One view of keyboard content, so callers read it the same way on every API level.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

/** Content that a keyboard offers: its uri, description and link, and the read permission for it. */
public interface ContentInfoSource {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    Object unwrap();

    void requestPermission();
}
