/*
 * Mutable holder for one runnable; null means nothing is waiting.
 */
package unnamed;

/** Holds one runnable waiting to run. */
public final class RunnableSlot {
    public Runnable pending;
}
