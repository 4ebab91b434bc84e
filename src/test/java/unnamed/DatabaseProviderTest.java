/*
 * DatabaseProvider.invoke builds one of two data-access objects, chosen by the kind given to its
 * constructor, and binds it to the database passed in. A freshly made WorkDatabase_Impl is enough
 * because only construction is checked.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.work.impl.WorkDatabase_Impl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The WorkManager copy: the database's lazy data access objects. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseProviderTest {

    @Test
    public void kindZeroMakesTheAccessorAndEveryOtherKindTheQueries() {
        WorkDatabase_Impl database = new WorkDatabase_Impl();

        Object accessor = new DatabaseProvider(database, 0).invoke();
        // Kind 3 stands in for every kind other than 0, all of which give a DatabaseQueries.
        Object queries = new DatabaseProvider(database, 3).invoke();

        assertTrue(accessor instanceof DatabaseAccessor);
        assertSame(database, ((DatabaseAccessor) accessor).database);
        assertTrue(queries instanceof DatabaseQueries);
        assertSame(database, ((DatabaseQueries) queries).database);
    }
}
