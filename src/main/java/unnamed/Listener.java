/*
 * TOMBSTONE is a single shared instance, created when the class loads.
 */
package unnamed;

/**
 * A future's listener list node; TOMBSTONE marks a list that has been taken to run.
 */
public final class Listener {
    public static final Listener TOMBSTONE = new Listener();
}
