/*
 * One-method callback that receives a filter request together with its result list.
 */
package unnamed;

import java.util.List;

/**
 * Receives the results of a filter request.
 */
public interface FilterCallback {
    void applyFilters(FilterRequest request, List results);
}
