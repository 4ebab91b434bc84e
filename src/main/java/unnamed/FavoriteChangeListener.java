package unnamed;

/**
 * A view that shows the favorite apps and is told when they change.
 */
public interface FavoriteChangeListener {
}
