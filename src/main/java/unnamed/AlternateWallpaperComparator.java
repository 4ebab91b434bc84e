/*
 * Orders WallpaperItem objects by modifyTime ascending, so sorting puts the oldest first.
 */
package unnamed;

import java.util.Comparator;

/**
 * Merged comparators; kind 7 puts the oldest wallpaper (earliest modifyTime) first.
 */
public final class AlternateWallpaperComparator implements Comparator {
    public final int kind;

    public AlternateWallpaperComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Both arguments must be WallpaperItem; for example, times 100 and 200 compare as -1, and
        // equal times as 0.
        return Long.compare(((WallpaperItem) a).modifyTime, ((WallpaperItem) b).modifyTime);
    }
}
