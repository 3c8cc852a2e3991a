// Not part of Play Billing: the store behind the billing stand-in. Its catalogue is the app's products (weekly_pro and yearly subscriptions with 3-day trial offers, lifetime one-time, monthly_sale subscription); nobody owns anything until a test calls addPurchase.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PlayStoreStub {
    private static final String USD = "USD";
    private static final Map<String, ProductDetails> CATALOGUE = new LinkedHashMap<>();
    private static final List<Purchase> OWNED = new ArrayList<>();

    static {
        subscription("weekly_pro", 4_990_000L, "weeklyprotrial3day");
        subscription("yearly", 29_990_000L, "yearlyprotrial3day");
        subscription("monthly_sale", 2_990_000L, null);
        CATALOGUE.put("lifetime", new ProductDetails("lifetime", BillingClient.ProductType.INAPP,
                new ProductDetails.OneTimePurchaseOfferDetails(49_990_000L, USD, "lifetime:buy"), null));
    }

    private PlayStoreStub() {
    }

    /** A subscription with its base plan and, when trialOfferId is given, a free-trial offer. */
    private static void subscription(String productId, long priceMicros, String trialOfferId) {
        ProductDetails.PricingPhase price = new ProductDetails.PricingPhase(priceMicros, USD);
        List<ProductDetails.SubscriptionOfferDetails> offers = new ArrayList<>();
        offers.add(new ProductDetails.SubscriptionOfferDetails(null, productId + ":base",
                new ProductDetails.PricingPhases(Collections.singletonList(price))));
        if (trialOfferId != null) {
            ProductDetails.PricingPhase free = new ProductDetails.PricingPhase(0L, USD);
            offers.add(new ProductDetails.SubscriptionOfferDetails(trialOfferId, productId + ":" + trialOfferId,
                    new ProductDetails.PricingPhases(Arrays.asList(free, price))));
        }
        CATALOGUE.put(productId, new ProductDetails(productId, BillingClient.ProductType.SUBS, null,
                Collections.unmodifiableList(offers)));
    }

    /** Test hook: the user owns productId from now on (an unacknowledged purchase). */
    public static synchronized Purchase addPurchase(String productId) {
        if (!CATALOGUE.containsKey(productId)) {
            throw new IllegalArgumentException("Unknown product " + productId);
        }
        // Tokens here are readable and count purchases, so the first purchase of lifetime gets
        // "token:lifetime:1", and the count starts again after clearPurchases. Play's real
        // purchase tokens are opaque strings, so code should only compare them, never parse them.
        Purchase purchase = new Purchase(productId, "token:" + productId + ":" + (OWNED.size() + 1));
        OWNED.add(purchase);
        return purchase;
    }

    /** Test hook: forget every purchase. */
    public static synchronized void clearPurchases() {
        OWNED.clear();
    }

    static ProductDetails find(String productId) {
        return CATALOGUE.get(productId);
    }

    static boolean hasOffer(ProductDetails details, String offerToken) {
        if (details.getOneTimePurchaseOfferDetails() != null) {
            return offerToken == null || offerToken.isEmpty()
                    || offerToken.equals(details.getOneTimePurchaseOfferDetails().getOfferToken());
        }
        for (ProductDetails.SubscriptionOfferDetails offer : details.getSubscriptionOfferDetails()) {
            if (offer.getOfferToken().equals(offerToken)) {
                return true;
            }
        }
        return false;
    }

    static synchronized Purchase owned(String productId) {
        for (Purchase purchase : OWNED) {
            if (purchase.getProducts().contains(productId)) {
                return purchase;
            }
        }
        return null;
    }

    static synchronized List<Purchase> purchases(String productType) {
        List<Purchase> list = new ArrayList<>();
        for (Purchase purchase : OWNED) {
            if (CATALOGUE.get(purchase.getProducts().get(0)).getProductType().equals(productType)) {
                list.add(purchase);
            }
        }
        return list;
    }

    static synchronized boolean acknowledge(String purchaseToken) {
        for (Purchase purchase : OWNED) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                purchase.acknowledged = true;
                return true;
            }
        }
        return false;
    }
}
