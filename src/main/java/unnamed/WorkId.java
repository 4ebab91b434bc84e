/*
 * Wraps the string id of a piece of work in its own type.
 */
package unnamed;

/**
 * Identifies a piece of scheduled work.
 */
public final class WorkId {
    public final String id;

    public WorkId(String id) {
        this.id = id;
    }
}
