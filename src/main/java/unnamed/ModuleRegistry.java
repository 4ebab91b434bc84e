/*
 * Holds the service module list, built by ModeProvider(4) when first read.
 */
package unnamed;

public abstract class ModuleRegistry {
    /** The service modules, loaded once on first use. */
    public static final LazyValue modules = new LazyValue(() -> new ModeProvider(4).invoke());
}
