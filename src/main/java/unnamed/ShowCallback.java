/*
 * Holds the ad state that show events for one full-screen ad are reported into. The reference is
 * fixed at construction.
 */
package unnamed;

/** Told when a full-screen ad is shown; it reports into the ad's state. */
public final class ShowCallback {
    public final AdState adState;

    public ShowCallback(AdState adState) {
        this.adState = adState;
    }
}
