package unnamed;

/**
 * The report of events dropped before upload.
 */
public final class DroppedEventsReport {
    public static final int MARKER = 0;
}
