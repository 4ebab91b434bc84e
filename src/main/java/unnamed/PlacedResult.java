package unnamed;

/** Compose's Placeable: a measured layout child. */
public abstract class PlacedResult {
}
