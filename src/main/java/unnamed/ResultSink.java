/*
 * Receiver that pairs each finished request's key with its result.
 */
package unnamed;

/**
 * Takes the result of each keyed request.
 */
public interface ResultSink {
    void complete(ResultKey key, Object result);
}
