/*
 * Holds the fixed string id of a scheduled piece of work.
 */
package unnamed;

/**
 * What a scheduled piece of work is, under its id.
 */
public final class WorkSpec {
    public final String id;

    public WorkSpec(String id) {
        this.id = id;
    }
}
