/*
 * Both getters hand back Invokables, so key and type are computed on demand.
 */
package unnamed;

/**
 * Compose's lazy layout interval: key and type give each item's key and content type by index.
 */
public interface KeyedElement {
    Invokable getKey();

    Invokable getType();
}
