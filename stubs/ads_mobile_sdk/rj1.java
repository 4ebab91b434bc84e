/*
 * Stands in for a queued step of the Google Mobile Ads next-gen SDK (R8 name ads_mobile_sdk.rj1),
 * which no registry serves; listed in the README. No ad is loaded here, so the step has nothing to do.
 */
package ads_mobile_sdk;

public class rj1 {
    public void b() {
    }

    public void c() {
    }
}
