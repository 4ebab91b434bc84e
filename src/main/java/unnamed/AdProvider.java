/*
 * Declares getters for two ad objects, a primary and a secondary.
 */
package unnamed;

public interface AdProvider {
	ads_mobile_sdk.t41 getPrimaryAd();
	ads_mobile_sdk.gk2 getSecondaryAd();
}
