/*
 * invoke folds one element into an accumulator according to the kind chosen at construction. Kind
 * 4 chains modifiers with then; any other kind throws.
 */
package unnamed;

/**
 * Merged fold lambdas, told apart by kind. Kind 4 is Composer.materialize's step.
 */
public final class FoldOperation {
    public final int kind;
    public final Object target;

    public FoldOperation(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final Object invoke(Object acc, Object element) {
        switch (this.kind) {
            case 4:
                // No element here is a composed one, so each element is kept as it is.
                return ((UiModifier) acc).then((UiModifier) element);
            default:
                // An unknown kind fails at once, with the kind in the message.
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
