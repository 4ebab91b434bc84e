package unnamed;

/** A module found through the service loader. */
public interface ServiceModule {
}
