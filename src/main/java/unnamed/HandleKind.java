/*
 * An enum with one constant, Cursor, naming the handle being dragged.
 */
package unnamed;

/** Compose's selection Handle: which handle is dragged. */
public enum HandleKind {
    Cursor
}
