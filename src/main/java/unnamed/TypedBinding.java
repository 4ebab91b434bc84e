/*
 * Binds a factory function and a scope to a type descriptor as a keyed element. The type is
 * returned by getType; getKey always returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TypedBinding implements KeyedElement {

    public final Function2 factory;

    public final Invokable type;

    public final ElementScope scope;

    public TypedBinding(Function2 factory, Invokable type, ElementScope scope) {
        this.factory = factory;
        this.type = type;
        this.scope = scope;
    }

    @Override
    public final Invokable getKey() {
        // Always null, so any lookup by key finds no key here.
        return null;
    }

    @Override
    public final Invokable getType() {
        return this.type;
    }
}
