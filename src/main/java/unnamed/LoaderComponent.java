package unnamed;

/** A component of the library that LibraryLoader belongs to. */
public interface LoaderComponent {
}
