package unnamed;

/** Compose's InteractionSource: where a node's interactions come from. */
public interface Coordinates {
}
