package unnamed;

/** A helper the DataTransport component (DbSession) holds. */
public interface SessionHelper {
}
