/*
 * Stands in for an ad object of the Google Mobile Ads next-gen SDK (R8 name ads_mobile_sdk.t41),
 * which no registry serves; listed in the README. The app's ad provider only hands it out.
 */
package ads_mobile_sdk;

public class t41 {
}
