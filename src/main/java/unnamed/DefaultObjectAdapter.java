package unnamed;

/** The JSON data encoder's fallback for a type that has no encoder of its own. */
public final class DefaultObjectAdapter {
}
