/*
 * Orders ThemeData by lastModified from newest to oldest, so 200 comes before 100; compare ignores
 * kind.
 */
package unnamed;

import java.util.Comparator;

/** Kind 5: themes by the time their file was written, newest first. */
public final class IndexedComparator implements Comparator {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // Passing b before a to Long.compare gives descending order, and it avoids the overflow
        // that subtracting the two values could cause.
        return Long.compare(((ThemeData) b).lastModified, ((ThemeData) a).lastModified);
    }
}
