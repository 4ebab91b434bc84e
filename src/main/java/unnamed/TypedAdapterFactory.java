/*
 * Pairs one class with the adapter meant for it; both are fixed at construction.
 */
package unnamed;

/** Gson's factory of one adapter for one type. */
public final class TypedAdapterFactory {
    public final Class type;
    public final FormattedDateAdapter adapter;

    public TypedAdapterFactory(Class type, FormattedDateAdapter adapter) {
        this.type = type;
        this.adapter = adapter;
    }
}
