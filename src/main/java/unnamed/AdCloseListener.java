/*
 * One-method callback, held in AdState.listener for the ad on screen.
 */
package unnamed;

/** Told when a full-screen ad has been closed. */
public interface AdCloseListener {
    void onAdClosed();
}
