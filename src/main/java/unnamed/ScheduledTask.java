package unnamed;

/**
 * A task that tells its owner when it is ready.
 */
public final class ScheduledTask {
    public final Owner owner;

    public ScheduledTask(Owner owner) {
        this.owner = owner;
    }

    public interface Owner {
        void onReady(ScheduledTask task);
    }
}
