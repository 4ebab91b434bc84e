/*
 * Backs ContentInfoSource with a platform InputContentInfo built from the three values; every
 * getter reads back from that object.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Keyboard content on API 25 and up: the platform InputContentInfo.
 */
public final class ContentInfoApi25 implements ContentInfoSource {
    public final InputContentInfo info;

    public ContentInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override
    public Uri getContentUri() {
        return info.getContentUri();
    }

    @Override
    public ClipDescription getDescription() {
        return info.getDescription();
    }

    @Override
    public Uri getLinkUri() {
        return info.getLinkUri();
    }

    /**
     * Returns the platform object itself, for APIs that need the real InputContentInfo.
     */
    @Override
    public Object unwrap() {
        return info;
    }

    /**
     * Asks the platform for temporary read access to the content uri.
     */
    @Override
    public void requestPermission() {
        info.requestPermission();
    }
}
