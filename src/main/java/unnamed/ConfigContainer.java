/*
 * findFavorite scans the in-memory list under a lock on the list itself, so code that changes
 * favorites must lock it too for the scan to see a consistent list.
 */
package unnamed;

import android.content.ComponentName;

import java.util.ArrayList;

/**
 * The favorite (most used) apps: the rows of the "favorite" table kept in memory, and the views
 * told when they change.
 */
public final class ConfigContainer {
    public Object delegate;
    public FavoriteDbHelper dbHelper;
    public final ArrayList favorites = new ArrayList();
    public final ArrayList listeners = new ArrayList();

    public FavoriteEntry findFavorite(ComponentName componentName) {
        synchronized (favorites) {
            // A linear scan that returns the first entry whose component matches, or null when
            // none does; componentName must not be null, since equals is called on it.
            for (Object favorite : favorites) {
                if (componentName.equals(((FavoriteEntry) favorite).componentName)) {
                    return (FavoriteEntry) favorite;
                }
            }
        }
        return null;
    }
}
