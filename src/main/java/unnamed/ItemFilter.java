/*
 * Predicate deciding whether a given filter item is accepted.
 */
package unnamed;

public interface ItemFilter {
   boolean accept(FilterItem item);
}
