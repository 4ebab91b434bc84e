/*
 * Lazy factory that builds a fresh helper over the work database on each invoke: kind 0 gives a
 * DatabaseAccessor, and any other kind gives a DatabaseQueries.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class DatabaseProvider implements Function0 {
    public final int kind;
    public final WorkDatabase_Impl database;

    public DatabaseProvider(WorkDatabase_Impl impl, int kind) {
        this.kind = kind;
        this.database = impl;
    }

    @Override
    public final Object invoke() {
    	int kind = this.kind;
    	WorkDatabase_Impl database = this.database;
    	switch(kind) {
    	case 0:
    		return new DatabaseAccessor(database);
    	default:
    		return new DatabaseQueries(database);
    	}
    }
}
