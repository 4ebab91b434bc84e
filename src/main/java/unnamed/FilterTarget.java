package unnamed;

/** A value a filter is asked about. */
public interface FilterTarget {
}
