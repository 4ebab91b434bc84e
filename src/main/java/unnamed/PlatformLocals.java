/*
 * Holds two shared composition keys, each built with a null argument.
 */
package unnamed;

public abstract class PlatformLocals {
    public static final CompositionKey localContext = new CompositionKey(null);
    public static final CompositionKey localView = new CompositionKey(null);
}
