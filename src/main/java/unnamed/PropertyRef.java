/*
 * Immutable holder of one name string, set by the constructor.
 */
package unnamed;

/** Kotlin's KProperty: a property, by name. */
public final class PropertyRef {
    public final String name;

    public PropertyRef(String name) {
        this.name = name;
    }
}
