package unnamed;

/** Holds a provider (an ObjectProvider) to invoke later; it may be null. */
public final class ProviderHolder {
    public Object provider;
}
