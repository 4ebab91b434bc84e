package unnamed;

/** The block a scroll runs in its scroll scope. */
public interface ScrollAction {
}
