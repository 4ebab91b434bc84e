package unnamed;

/** The handle by which a scheduled task can be cancelled. */
public interface TaskHandle {
}
