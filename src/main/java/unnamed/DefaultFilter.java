package unnamed;

/**
 * The filter of a transcode that leaves the frames as they are.
 */
public final class DefaultFilter {
}
