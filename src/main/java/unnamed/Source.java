package unnamed;

/** A source a SourceModule gives. */
public interface Source {
}
