/*
 * Singly linked node; next stays null until a later entry is linked.
 */
package unnamed;

/**
 * An entry of a pending queue; next is the entry queued after it.
 */
public final class QueueNode {
    public QueueNode next;
}
