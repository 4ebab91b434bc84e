package unnamed;

/**
 * Compose's () -> LazyLayoutItemProvider.
 */
public interface ItemProviderSource {
}
