/*
 * Stands in for a queued step of the Google Mobile Ads next-gen SDK (R8 name ads_mobile_sdk.jt1),
 * which no registry serves; listed in the README. No ad is loaded here, so the step has nothing to do.
 */
package ads_mobile_sdk;

public class jt1 {
    public static void a(jt1 step) {
    }
}
