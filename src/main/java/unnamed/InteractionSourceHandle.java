package unnamed;

/**
 * Compose's MutableInteractionSource.
 */
public final class InteractionSourceHandle {
}
