/*
 * Mutable record of one favorite row: only the component name is fixed at construction, and the
 * other columns are filled in afterwards.
 */
package unnamed;

import android.content.ComponentName;

/**
 * One row of the "favorite" table: an app, how often it was opened and when.
 */
public final class FavoriteEntry {
    public final ComponentName componentName;
    public int id;
    public String packageName;
    public int count;
    public long installed;
    public long lastAccess;

    public FavoriteEntry(ComponentName componentName) {
        this.componentName = componentName;
    }
}
