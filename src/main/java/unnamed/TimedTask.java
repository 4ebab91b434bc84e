package unnamed;

/** A task an event loop runs at a given time. */
public interface TimedTask {
}
