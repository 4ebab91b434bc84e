/*
 * Orders wallpaper items by modification time, newest first.
 */
package unnamed;

import java.util.Comparator;

/**
 * Merged comparators; kind 6 puts the newest wallpaper (latest modifyTime) first.
 */
public final class WallpaperComparator implements Comparator {
    public final int kind;

    public WallpaperComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Compares b with a, so the larger time sorts first: times 5 and 9 come out as 9, then 5.
        return Long.compare(((WallpaperItem) b).modifyTime, ((WallpaperItem) a).modifyTime);
    }
}
