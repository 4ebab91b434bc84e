/*
 * Its instance is whatever defaultInstance.dynamicMethod(4) returns, cast to KeyFormat.
 */
package unnamed;

/** The builder of a KeyFormat: it fills a new message of its own. */
public final class KeyFormatBuilder {
    public final KeyFormat instance;

    public KeyFormatBuilder(KeyFormat defaultInstance) {
        this.instance = (KeyFormat) defaultInstance.dynamicMethod(4);
    }
}
