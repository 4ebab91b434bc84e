/*
 * Backs ContentInfoSource with plain fields set once in the constructor, for platforms without
 * InputContentInfo.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Keyboard content before API 25: the values alone, with no platform object and no permission to
 * ask for.
 */
public final class ContentInfoLegacy implements ContentInfoSource {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int kind;

    /**
     * The values are kept exactly as given, null included.
     */
    public ContentInfoLegacy(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
    }

    @Override
    public Uri getContentUri() {
        return contentUri;
    }

    @Override
    public ClipDescription getDescription() {
        return description;
    }

    @Override
    public Uri getLinkUri() {
        return linkUri;
    }

    /**
     * Null tells callers there is no platform object to pass on.
     */
    @Override
    public Object unwrap() {
        return null;
    }

    /**
     * There is no permission to request on these platforms, so the call does nothing.
     */
    @Override
    public void requestPermission() {
    }
}
