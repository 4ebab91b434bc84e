package unnamed;

/** Holds a provider (a Function0) to invoke later; it may be null. */
public final class ProviderHolder {
    public Object provider;
}
