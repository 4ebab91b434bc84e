package unnamed;

/** Stands in for Play Billing's BillingResult: the response code of a billing call (0 is OK). */
public final class BillingResponse {
    /**
     * No debug message, unlike BillingResult.
     */
    public final int responseCode;

    public BillingResponse(int responseCode) {
        this.responseCode = responseCode;
    }
}
