package unnamed;

/** Elements that a lazy list is collected from. */
public interface CollectionSource extends Iterable {
}
