package unnamed;

public abstract class PlatformLocals {
    public static final CompositionKey localContext = new CompositionKey(null);
}
