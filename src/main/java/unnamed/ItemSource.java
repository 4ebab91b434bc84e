package unnamed;

/**
 * Where an adapter's items come from.
 */
public interface ItemSource {
}
