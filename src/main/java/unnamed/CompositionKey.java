/*
 * Immutable key; its default is what ComposerState.consume returns.
 */
package unnamed;

/**
 * Compose's CompositionLocal with its default value.
 */
public final class CompositionKey {
    public final Object defaultValue;

    public CompositionKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
