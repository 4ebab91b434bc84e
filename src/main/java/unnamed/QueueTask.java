package unnamed;

/** A task queued on an event loop. */
public interface QueueTask {
}
