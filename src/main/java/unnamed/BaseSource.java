package unnamed;

/** The base of AbstractSourceBase; it adds nothing either. */
public abstract class BaseSource {
}
