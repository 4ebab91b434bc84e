/*
 * Names one semantics property. Keys compare by identity, because equals is not overridden.
 */
package unnamed;

/** The key of one semantics property. */
public final class SemanticsKey {
    public final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }
}
