/*
 * A mutable holder, so the coordinator can be set after others already hold the reference.
 */
package unnamed;

/**
 * Holds the coordinator that filter results go to.
 */
public final class CoordinatorRef {
    public FilterCoordinator coordinator;
}
