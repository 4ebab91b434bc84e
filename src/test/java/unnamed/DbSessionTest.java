/*
 * Closing a DbSession closes the SQLite database of the EventStore that its dbProvider supplies.
 */
package unnamed;

import static org.junit.Assert.assertFalse;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The DataTransport copy: closing the component. */
@RunWith(RobolectricTestRunner.class)
public class DbSessionTest {

    @Test
    public void closingTheSessionClosesTheEventStoreDatabase() {
        // A null path gives an in-memory database, so nothing touches disk.
        SQLiteDatabase database = SQLiteDatabase.create(null);
        EventStore store = new EventStore(database, null, null);
        DbSession session = new DbSession();
        // close reaches the store only through this provider.
        session.dbProvider = () -> store;

        session.close();

        assertFalse(database.isOpen());
    }
}
