/*
 * Gathers a response code and a debug message, then copies both into a new BillingResult on each
 * build call, so one builder can produce several separate results.
 */
package billing;

public final class BillingResultBuilder {
    public String debugMessage;
    public int responseCode;

    /**
     * The no-argument form starts with code 0 and an empty message, so a built result never
     * carries a null message unless one is passed in.
     */
    public BillingResultBuilder() {
        this.debugMessage = "";
    }

    public final BillingResult build() {
        BillingResult billingResult = new BillingResult();
        billingResult.responseCode = this.responseCode;
        billingResult.debugMessage = this.debugMessage;
        return billingResult;
    }

    public BillingResultBuilder(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
