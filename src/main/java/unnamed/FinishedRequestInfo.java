package unnamed;

/** What a network request reported when it finished. */
public final class FinishedRequestInfo {
}
