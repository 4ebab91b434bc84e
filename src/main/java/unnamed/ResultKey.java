package unnamed;

/**
 * Names one request whose result a ResultSink takes.
 */
public class ResultKey {
}
