// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams (R8-renamed; built by billing/UpgradeParamsBuilder.java; Play Billing is not served here): the old purchase a subscription change replaces.
package billing;

public class ReplacementParams {
    public String oldSku;
    public String purchaseToken;
    public int prorationMode;
    public int replaceMode;
}
