/*
 * Composition key whose default is one OverscrollConfig, made once.
 */
package unnamed;

public abstract class OverscrollLocals {
    public static final CompositionKey localConfig = new CompositionKey(new OverscrollConfig());
}
