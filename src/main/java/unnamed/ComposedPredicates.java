package unnamed;

/**
 * Holds one shared predicate, which here accepts every element.
 */
public abstract class ComposedPredicates {
    // Compose's "element is not a ComposedModifier"; this copy has no composed elements.
    public static final Invokable notComposed = element -> Boolean.TRUE;
}
