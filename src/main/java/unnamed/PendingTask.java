/*
 * Holds one action to run; execute takes nothing and returns nothing.
 */
package unnamed;

public interface PendingTask {
    void execute();
}
