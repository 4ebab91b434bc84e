/*
 * Node of a linked list of waiting threads. The volatile fields let other threads read updates
 * without a lock.
 */
package unnamed;

/**
 * A thread blocked on a future, linked to the next one; TOMBSTONE marks a list that has been
 * released.
 */
public final class Waiter {
    public static final Waiter TOMBSTONE = new Waiter();

    public volatile Thread thread;
    public volatile Waiter next;
}
