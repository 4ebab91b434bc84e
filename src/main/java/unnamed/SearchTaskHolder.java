/*
 * Holds the target activity untyped, as an Object set once.
 */
package unnamed;

/**
 * The search screen a task fills (RatingRunnable 24).
 */
public final class SearchTaskHolder {
    public final Object activity;

    public SearchTaskHolder(Object activity) {
        this.activity = activity;
    }
}
