/*
 * Holds the ad's AdState as a final field, set once by the constructor; no event method is
 * overridden here.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAdEventCallback;

/** The app-open ad's event callback; it reports into the shown ad's state. */
public final class AppOpenCallback implements AppOpenAdEventCallback {
    public final AdState adState;

    public AppOpenCallback(AdState adState) {
        this.adState = adState;
    }
}
