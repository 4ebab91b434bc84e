/*
 * Stands in for a clickable ad view part of the Google Mobile Ads next-gen SDK (R8 name
 * ads_mobile_sdk.gu), which no registry serves; listed in the README. No ad is loaded here, so a
 * click has no ad to open.
 */
package ads_mobile_sdk;

import android.view.View;

public final class gu {

    public static void b(gu part, View v) {
    }
}
