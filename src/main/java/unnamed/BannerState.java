/*
 * Plain mutable fields with no checks; the two times start at 0, and the strings and listener
 * start at null.
 */
package unnamed;

/** The state of one banner ad slot: its status ("suc", "none", ...), placement and times. */
public final class BannerState {
    public String status;
    public String placement;
    public long fillTime;
    public long timestamp;
    public Object listener;
}
