/*
 * Wraps the slice item that carries the row's pending intent.
 */
package unnamed;

/**
 * The action of a slice row (androidx.slice SliceActionImpl).
 */
public final class SliceAction {
    public SliceItem actionItem;
}
