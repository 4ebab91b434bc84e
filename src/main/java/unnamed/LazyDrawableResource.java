/*
 * Stores the Resources alongside the wrapped bitmap resource; neither is read here, and no
 * drawable is built in this class.
 */
package unnamed;

import android.content.res.Resources;

/**
 * Glide's LazyBitmapDrawableResource: a bitmap resource shown as a BitmapDrawable of resources.
 */
public final class LazyDrawableResource implements ResourceHandle {
    public final Resources resources;
    public final ResourceHandle bitmapResource;

    public LazyDrawableResource(Resources resources, ResourceHandle bitmapResource) {
        this.resources = resources;
        this.bitmapResource = bitmapResource;
    }
}
