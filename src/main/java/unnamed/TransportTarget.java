/*
 * An immutable pair of backend name and priority, both fixed in the constructor.
 */
package unnamed;

/** A backend that events are uploaded to, with its priority. */
public final class TransportTarget {
    public final String backendName;
    public final int priority;

    public TransportTarget(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
