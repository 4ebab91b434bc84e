/*
 * Singleton empty modifier: chaining, testing and folding all behave as over zero elements.
 */
package unnamed;

/**
 * The empty Modifier (Modifier's companion): it has no elements and then() gives the other one.
 */
public final class ModifierRoot extends UiModifier {
    public static final ModifierRoot instance = new ModifierRoot();

    @Override
    public final UiModifier then(UiModifier other) {
        // Returning other itself means no wrapper is added.
        return other;
    }

    @Override
    public final boolean all(Invokable predicate) {
        // True, as no element can fail the test.
        return true;
    }

    @Override
    public final Object foldIn(Object initial, FoldOperation operation) {
        return initial;
    }
}
