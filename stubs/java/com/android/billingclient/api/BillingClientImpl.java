// Stand-in for Play Billing's package-private BillingClientImpl (Play Billing is not served here): answers from PlayStoreStub, as a store with no purchases would. Answers are posted on the main looper, like the library's.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

final class BillingClientImpl extends BillingClient {
    private final PurchasesUpdatedListener purchasesListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean connected;
    private boolean closed;

    BillingClientImpl(PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
    }

    @Override
    public boolean isReady() {
        return connected;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        if (closed) {
            mainHandler.post(() -> listener.onBillingSetupFinished(disconnected()));
            return;
        }
        connected = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    @Override
    public void endConnection() {
        connected = false;
        closed = true;
    }

    @Override
    public BillingResult isFeatureSupported(String feature) {
        if (!connected) {
            return disconnected();
        }
        if (FeatureType.PRODUCT_DETAILS.equals(feature) || FeatureType.SUBSCRIPTIONS.equals(feature)) {
            return result(BillingResponseCode.OK, "");
        }
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Unknown feature.");
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!connected) {
            mainHandler.post(() -> listener.onProductDetailsResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            ProductDetails details = PlayStoreStub.find(product.productId);
            if (details != null && details.getProductType().equals(product.productType)) {
                found.add(details);
            }
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    /**
     * There is no Play purchase screen here: an offer the store knows is answered as the user
     * leaving the screen (USER_CANCELED), or ITEM_ALREADY_OWNED when a test has set a purchase of
     * that product.
     */
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) {
            BillingResult result = disconnected();
            mainHandler.post(() -> purchasesListener.onPurchasesUpdated(result, null));
            return result;
        }
        BillingFlowParams.ProductDetailsParams item = params.productDetailsParamsList.get(0);
        ProductDetails details = item.productDetails;
        if (PlayStoreStub.find(details.getProductId()) == null || !PlayStoreStub.hasOffer(details, item.offerToken)) {
            BillingResult result = result(BillingResponseCode.DEVELOPER_ERROR, "Invalid product or offer token.");
            mainHandler.post(() -> purchasesListener.onPurchasesUpdated(result, null));
            return result;
        }
        BillingResult answer = PlayStoreStub.owned(details.getProductId()) != null
                ? result(BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned.")
                : result(BillingResponseCode.USER_CANCELED, "User canceled.");
        mainHandler.post(() -> purchasesListener.onPurchasesUpdated(answer, null));
        return result(BillingResponseCode.OK, "");
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!connected) {
            mainHandler.post(() -> listener.onQueryPurchasesResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<Purchase> purchases = PlayStoreStub.purchases(params.productType);
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases));
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        if (!connected) {
            mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(disconnected()));
            return;
        }
        // There is no empty-token check here, so an empty token goes straight to PlayStoreStub;
        // Play Billing answers an empty purchase token with DEVELOPER_ERROR before it asks the
        // store.
        BillingResult answer = PlayStoreStub.acknowledge(params.purchaseToken)
                ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.ITEM_NOT_OWNED, "Unknown purchase token.");
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(answer));
    }
}
