/*
 * Serves as a value key for a view's source, size, enabled flag and bounds. Two keys are equal
 * only when all five fields match.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Objects;

public final class ViewKey {

    public final SourceInfo source;

    public final int width;

    public final int height;

    public final boolean enabled;

    public final Rect bounds;

    public ViewKey(SourceInfo source, int width, int height, boolean enabled, Rect bounds) {
        this.source = source;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
        this.bounds = bounds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ViewKey)) {
            return false;
        }
        ViewKey viewKey = (ViewKey) obj;
        SourceInfo otherSource = viewKey.source;
        // Null fields compare equal only to null. Rect fields are compared through Rect.equals,
        // not by identity.
        if (!Objects.equals(this.source, otherSource) || viewKey.width != this.width || viewKey.height != this.height || viewKey.enabled != this.enabled || !Objects.equals(this.bounds, viewKey.bounds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses only source, width and height. Keys that are equal agree on these three,
        // so they share a hash. Keys differing only in enabled or bounds fall into the same
        // bucket.
        return Objects.hash(this.source, Integer.valueOf(this.width), Integer.valueOf(this.height));
    }
}
