/*
 * Stands in for a request value of the Google Mobile Ads next-gen SDK (R8 name ads_mobile_sdk.ia),
 * which no registry serves; listed in the README. The app's ad loader only passes it on.
 */
package ads_mobile_sdk;

public final class ia {
}
