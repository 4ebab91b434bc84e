package unnamed;

/** The content of the items of a lazy layout interval. */
public interface ElementScope {
}
