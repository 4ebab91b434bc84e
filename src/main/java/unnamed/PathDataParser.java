/*
 * Offers two static helpers: clipAt searches a chain of nested clip regions for a level, and load
 * reads the platform's adaptive icon mask into an IconMask.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.graphics.drawable.AdaptiveIconDrawable;

public abstract class PathDataParser {
    /** The icon mask read at start-up, shared by the app (RatingRunnable 4). */
    public static Path sharedData;

    /** The first region nested in clip that applies at level, or null when none is left. */
    public static ClipRegion clipAt(ClipRegion clip, int level) {
        // The search starts below clip, so clip itself is never returned; in clip, A (level 2), B
        // (level 1), asking for level 1 gives B. A null clip throws NullPointerException.
        for (ClipRegion region = clip.inner; region != null; region = region.inner) {
            if (region.level == level) {
                return region;
            }
        }
        return null;
    }

    /** Reads the system's icon mask, the path of its adaptive icons in a 100 x 100 box. */
    public static IconMask load(Context context) {
        return new IconMask(new AdaptiveIconDrawable(null, null).getIconMask());
    }

    public static final class IconMask {
        public final Path data;

        public IconMask(Path data) {
            this.data = data;
        }
    }
}
