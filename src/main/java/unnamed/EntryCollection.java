package unnamed;

/** Entries that a lazy list is collected from. */
public interface EntryCollection extends Iterable {
}
