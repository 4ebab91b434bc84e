package unnamed;

/** A provider a ProviderBundle holds for its module. */
public interface ValueProvider {
}
