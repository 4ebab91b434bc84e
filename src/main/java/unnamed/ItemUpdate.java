package unnamed;

/** One change to an item, handed to an ItemConsumer. */
public final class ItemUpdate {
}
