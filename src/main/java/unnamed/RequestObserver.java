/*
 * One callback for each finished request, given its FinishedRequestInfo.
 */
package unnamed;

/** Told about each finished network request. */
public interface RequestObserver {
    void onRequestFinished(FinishedRequestInfo info);
}
