/*
 * Stands in for a clickable ad view part of the Google Mobile Ads next-gen SDK (R8 name
 * ads_mobile_sdk.xo1), which no registry serves; listed in the README. No ad is loaded here, so a
 * click has no ad to open.
 */
package ads_mobile_sdk;

import android.view.View;

public final class xo1 {

    public static void a(xo1 part, View v) {
    }
}
