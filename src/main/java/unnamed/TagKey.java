package unnamed;

/** A key that matches only itself. */
public final class TagKey {
}
