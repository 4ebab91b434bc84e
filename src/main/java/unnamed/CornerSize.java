package unnamed;

/** Compose's CornerSize: the size of one corner of a shape. */
public interface CornerSize {
}
