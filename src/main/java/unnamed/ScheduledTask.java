/*
 * Task that reports itself to an owner fixed at construction.
 */
package unnamed;

/**
 * A task that tells its owner when it is ready.
 */
public final class ScheduledTask {
    public final Owner owner;

    public ScheduledTask(Owner owner) {
        this.owner = owner;
    }

    /** Tells the owner that this task is ready. */
    public void execute() {
        // Passes itself, so one owner can tell its tasks apart; a null owner fails here.
        owner.onReady(this);
    }

    public interface Owner {
        void onReady(ScheduledTask task);
    }
}
