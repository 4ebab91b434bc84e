/*
 * Two mutable state handles marking a range's start and end.
 */
package unnamed;

public final class NearestRangeState {
    public StateHandle start;
    public StateHandle end;
}
