package unnamed;

/** A sink the DataTransport component (DbSession) holds. */
public interface SessionSink {
}
