/*
 * A node with outer null is a single element. then builds a binary tree whose leaves, read left to
 * right, are the elements in join order.
 */
package unnamed;

/**
 * Compose's Modifier. A plain instance is one element; then() joins two modifiers into a chain
 * that foldIn walks outer first and all() tests element by element.
 */
public class UiModifier {
    private final UiModifier outer;
    private final UiModifier inner;

    public UiModifier() {
        this(null, null);
    }

    private UiModifier(UiModifier outer, UiModifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    public UiModifier then(UiModifier other) {
        // Joining ModifierRoot.instance returns this unchanged, so no tree node is made for it.
        return other == ModifierRoot.instance ? this : new UiModifier(this, other);
    }

    public boolean all(Invokable predicate) {
        if (this.outer == null) {
            return (Boolean) predicate.invoke(this);
        }
        // && stops at the first element that fails, so the predicate is not run on later ones.
        return this.outer.all(predicate) && this.inner.all(predicate);
    }

    public Object foldIn(Object initial, FoldOperation operation) {
        if (this.outer == null) {
            return operation.invoke(initial, this);
        }
        // The outer result seeds the inner fold: for (a then b) then c this is op(op(op(initial,
        // a), b), c).
        return this.inner.foldIn(this.outer.foldIn(initial, operation), operation);
    }
}
