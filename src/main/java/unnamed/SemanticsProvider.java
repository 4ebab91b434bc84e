/*
 * An element's semantics source. writeSetting puts its properties into the receiver, and the other
 * two methods report read-only and merging behavior.
 */
package unnamed;

/** A node that adds accessibility semantics to its element. */
public interface SemanticsProvider {
    boolean isReadOnly();

    void writeSetting(SemanticsReceiver receiver);

    boolean mergesDescendants();
}
