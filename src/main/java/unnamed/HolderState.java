package unnamed;

/**
 * The state a StateHolder is in.
 */
public final class HolderState {
}
