/*
 * Holds the WorkManager database it works on, fixed at construction.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

/** One of WorkManager's data access objects over its database. */
public final class DatabaseQueries {
    public final WorkDatabase_Impl database;

    public DatabaseQueries(WorkDatabase_Impl database) {
        this.database = database;
    }
}
