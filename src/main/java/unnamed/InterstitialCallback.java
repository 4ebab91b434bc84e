/*
 * Binds an interstitial ad's event callback to one AdState; the constructor only stores that
 * state, and the class declares no event methods of its own.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback;

/** The interstitial ad's event callback; it reports into the shown ad's state. */
public final class InterstitialCallback implements InterstitialAdEventCallback {
    public final AdState adState;

    public InterstitialCallback(AdState adState) {
        this.adState = adState;
    }
}
