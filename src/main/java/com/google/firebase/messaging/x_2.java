/*
 * Wraps a Play Billing client that is built lazily and connected on demand. Every operation goes
 * through whenReady, which connects if needed and passes the setup result to the next step.
 * Purchases from the launch flow and from ownership queries both pass through handlePurchases,
 * which counts only PURCHASED purchases and acknowledges new ones. setPremium writes the three
 * premium fields together.
 */
package com.google.firebase.messaging;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.video.reface.faceswap.MyApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import billing.DispatchRunnable;
import dialog.CancelListener;

/**
 * The app's billing manager (R8 placed it in this package; it is not a Firebase class). `g` is the
 * one instance; `a` is the premium flag the screens read (also read as isPremium/isPurchased
 * through BillingManager.instance). Nothing is bought until a purchase is handled: all start false.
 * It talks to Play Billing through `b`: e queries the products, c launches a purchase, f restores.
 */
public final class x_2 implements PurchasesUpdatedListener {
    /**
     * Created eagerly when the class loads; the client itself is built later by init or whenReady.
     */
    public static final x_2 g = new x_2();

    /** The product ids of the paywalls (PremiumNewYearActivity queries monthly_sale itself). */
    public static final String WEEKLY = "weekly_pro", YEARLY = "yearly", LIFETIME = "lifetime";

    /** Premium (an active subscription or lifetime purchase). */
    public boolean a;
    /**
     * Always written together with a by setPremium, so change them only through that method to
     * keep all three in step.
     */
    public boolean isPremium;
    public boolean isPurchased;

    /** The Play Billing client (made by init; PremiumNewYearActivity queries through it). */
    public BillingClient b;

    /** Told when the purchase flow started by c ends without a purchase (null for none). */
    public CancelListener f;

    /** Sets the premium state under all the names the screens read it by. */
    public final void setPremium(boolean premium) {
        a = premium;
        isPremium = premium;
        isPurchased = premium;
    }

    /** Makes the client and reads what the user owns (the app calls it at start). */
    public final void init(Context context) {
        // An existing client is kept, so calling init again does not replace it. Building from the
        // application context keeps the client from holding an activity.
        if (b == null) {
            b = BillingClient.newBuilder(context.getApplicationContext()).setListener(this).enablePendingPurchases().build();
        }
        // No follow-up step is given, so only the premium state is updated.
        queryPurchases(null);
    }

    /** Runs then with the result of connecting (at once when the client is ready). */
    private void whenReady(final java.util.function.Consumer<BillingResult> then) {
        if (b == null) {
            // Fallback for a call made before init. It relies on MyApplication.appContext, which
            // the application's onCreate sets first.
            b = BillingClient.newBuilder(MyApplication.appContext).setListener(this).enablePendingPurchases().build();
        }
        if (b.isReady()) {
            // A ready client skips connecting. A synthetic OK result lets callers follow a single
            // path.
            then.accept(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build());
            return;
        }
        // A disconnect is ignored here. The next call finds isReady false and connects again.
        b.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                then.accept(billingResult);
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Builds one query for the given ids, all of a single type. For example, SUBS with weekly_pro
     * and yearly makes a two-product query.
     */
    private static QueryProductDetailsParams products(String type, String... ids) {
        List<QueryProductDetailsParams.Product> list = new ArrayList<>();
        for (String id : ids) {
            list.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(type).build());
        }
        return QueryProductDetailsParams.newBuilder().setProductList(list).build();
    }

    /**
     * Queries the paywall products: the listener hears once for the subscriptions (weekly, yearly)
     * and once for the lifetime product, or once with the failure when billing can't connect.
     */
    public final void e(final ProductDetailsResponseListener listener) {
        whenReady(result -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                // On failure the listener hears once, with an empty list, so a paywall can stop
                // waiting.
                listener.onProductDetailsResponse(result, new ArrayList<>());
                return;
            }
            // Each query holds products of one type, so subscriptions and the lifetime product are
            // queried separately. The two answers may arrive in either order, so the listener must
            // tell them apart by product.
            b.queryProductDetailsAsync(products(BillingClient.ProductType.SUBS, WEEKLY, YEARLY), listener);
            b.queryProductDetailsAsync(products(BillingClient.ProductType.INAPP, LIFETIME), listener);
        });
    }

    /** Starts the purchase of details with the chosen offer (the answer comes to onPurchasesUpdated). */
    public final void c(final Activity activity, final ProductDetails details, final String offerToken) {
        whenReady(result -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                // A connection failure is reported as a purchase update with no purchases. It
                // reaches f.onCancel like a cancellation unless its code is ITEM_ALREADY_OWNED.
                onPurchasesUpdated(result, null);
                return;
            }
            BillingFlowParams.ProductDetailsParams.Builder item = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details);
            // A subscription is bought through an offer token. A null or empty token is left off,
            // as for the one-time lifetime product.
            if (!TextUtils.isEmpty(offerToken)) {
                item.setOfferToken(offerToken);
            }
            b.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(item.build())).build());
        });
    }

    /** Restore: reads what the user owns, then tells the user whether premium is active. */
    public final void f(final Activity activity) {
        // The follow-up runs after the query whether or not billing connected. It gets the
        // activity and this manager, so it can report the resulting state.
        queryPurchases(() -> new DispatchRunnable(new Pair<Object, Object>(activity, this), 15).run());
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int code = billingResult.getResponseCode();
        // OK with a list turns premium on only when a purchase is PURCHASED; a pending one leaves
        // it unchanged. This path never turns premium off.
        if (code == BillingClient.BillingResponseCode.OK && purchases != null) {
            if (handlePurchases(purchases)) {
                setPremium(true);
            }
        } else if (code == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // Already owned: ownership is reread so premium matches what Play holds.
            queryPurchases(null);
        } else if (f != null) {
            // Any other outcome reaches the cancel listener when one is set, including a user
            // cancel, an error, or OK with a null list.
            f.onCancel();
        }
    }

    /** Acknowledges new purchases; true when one of them is bought (not pending). */
    private boolean handlePurchases(List<Purchase> purchases) {
        boolean bought = false;
        for (Purchase purchase : purchases) {
            // Pending and unspecified purchases neither count nor get acknowledged.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            bought = true;
            if (!purchase.isAcknowledged()) {
                // Acknowledgement runs asynchronously and is not awaited. Premium is granted from
                // the purchase state alone.
                b.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), r -> {
                });
            }
        }
        return bought;
    }

    /** Reads the owned subscriptions and one-time products and sets premium from them; then done. */
    private void queryPurchases(final Runnable done) {
        whenReady(result -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                if (done != null) done.run();
                return;
            }
            // The two queries are nested, subscriptions first, so both lists exist before they are
            // merged.
            b.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), (subsResult, subs) ->
                    b.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), (inappResult, inapp) -> {
                        // Premium is rewritten only when both queries answer OK, and then it can
                        // turn false; after any failure the previous state stays. For example, an
                        // expired subscription and no lifetime purchase give an empty list, so
                        // premium becomes false.
                        if (subsResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                                && inappResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            List<Purchase> owned = new ArrayList<>(subs);
                            owned.addAll(inapp);
                            setPremium(handlePurchases(owned));
                        }
                        // done runs exactly once on every path.
                        if (done != null) done.run();
                    }));
        });
    }
}
