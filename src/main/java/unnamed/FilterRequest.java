package unnamed;

/**
 * A request whose results a filter coordinator receives.
 */
public final class FilterRequest {
}
