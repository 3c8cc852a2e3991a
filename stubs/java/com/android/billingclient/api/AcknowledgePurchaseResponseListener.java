// Stand-in for Play Billing's com.android.billingclient.api.AcknowledgePurchaseResponseListener (Play Billing is not served here).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
