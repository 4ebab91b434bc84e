/*
 * Stores the most recent request and its results; deliver overwrites both on the given coordinator
 * and keeps no history.
 */
package unnamed;

import java.util.List;

/**
 * Keeps the latest filter request and its results.
 */
public final class FilterCoordinator {
    public FilterRequest request;
    public List results;

    public static void deliver(FilterCoordinator coordinator, FilterRequest request, List results) {
        coordinator.request = request;
        coordinator.results = results;
    }
}
