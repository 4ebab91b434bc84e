/*
 * Groups a component's providers into fixed arrays for indexed lookup.
 */
package unnamed;

/**
 * A component built from its dependency providers, scoped providers and creation context.
 */
public final class RuntimeComponent {
    public final DependencyProvider[] dependencies;
    public final ScopedProvider[] scoped;
    public final CreationContextSource contextSource;

    public RuntimeComponent(DependencyProvider first, DependencyProvider second, DependencyProvider third,
            DependencyProvider fourth, ScopedProvider firstScoped, ScopedProvider secondScoped,
            CreationContextSource contextSource) {
        // Array index follows argument order, starting at 0; each construction makes new arrays
        // and stores nulls as given.
        this.dependencies = new DependencyProvider[]{first, second, third, fourth};
        this.scoped = new ScopedProvider[]{firstScoped, secondScoped};
        this.contextSource = contextSource;
    }
}
