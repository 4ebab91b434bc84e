/*
 * Immutable pair of untyped objects, fixed at construction; callers must cast both before use.
 */
package unnamed;

/**
 * A context and the icon source whose provider it asks.
 */
public final class ProviderAccess {
    public final Object context;
    public final Object iconSource;

    public ProviderAccess(Object context, Object iconSource) {
        this.context = context;
        this.iconSource = iconSource;
    }
}
