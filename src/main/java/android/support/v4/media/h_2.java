/*
 * Carries a kind and two captured objects; run casts them by kind to a screen and to the data that
 * has just arrived for it. Kinds 20 and 22 use the weekly helper to pick the weekly subscription
 * from billing's product list, then read its offers. The offer without an id gives the base price,
 * and an offer with an id gives the trial's offer token. Kind 21 opens the swap preview, and kinds
 * 23 and 24 pass the product list to a premium screen. Any other kind throws.
 */
package android.support.v4.media;

import com.video.reface.faceswap.sv.model.UrlModel;

import com.video.reface.galberio.iap.PremiumActivity;
import com.video.reface.galberio.iap.PremiumNewYearActivity;

import java.util.List;

import android.text.TextUtils;

import com.android.billingclient.api.ProductDetails;
import com.google.firebase.messaging.x_2;

import app.animation.content.MultiTypeHolder;
import app.delegate.AppContainer;
import app.galberio.loading.PhotoItemModel;
import utils.FormatUtils;
import app.galberio.loading.LoadingFragment;
import app.legacy.CropActivityHolder;

/**
 * Runnables of several screens (the kind picks one); c and d are the captured values.
 * 20 / 22: the weekly product reached the AI tools' / the face swap's loading screen: its trial
 * offer and price. 21: the progress bar is full: open the preview of the swap result.
 * 23 / 24: billing's product details reach the premium / new-year premium screen.
 */
public final class h_2 implements Runnable {
    public final int kind;
    public final Object c;
    public final Object d;

    public h_2(int kind, Object c, Object d) {
        this.kind = kind;
        this.c = c;
        this.d = d;
    }

    @Override
    public void run() {
        switch (kind) {
            case 20: {
                PhotoItemModel item = (PhotoItemModel) ((AppContainer) c).target;
                ProductDetails weekly = weekly((List<ProductDetails>) d);
                // No weekly product, or one without subscription offers, leaves the item
                // untouched.
                if (weekly == null || weekly.getSubscriptionOfferDetails() == null) return;
                long price = 0;
                String currency = null;
                // Later offers overwrite earlier ones. With several base offers, the last one's
                // first pricing phase gives the price and currency; the price is in micros, as
                // billing reports it.
                for (ProductDetails.SubscriptionOfferDetails offer : weekly.getSubscriptionOfferDetails()) {
                    if (TextUtils.isEmpty(offer.getOfferId())) {
                        price = offer.getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros();
                        currency = offer.getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode();
                    } else {
                        item.product = weekly;
                        item.productId = offer.getOfferToken();
                    }
                }
                // The trial shows only when a trial token and a base currency are both known. For
                // example, a product with only the base offer sets the currency but leaves
                // productId as it was before.
                if (item.productId != null && currency != null) {
                    item.showTrial(FormatUtils.formatPrice(currency, price));
                }
                return;
            }
            case 21:
                ((LoadingFragment) c).openPreview((UrlModel) d);
                return;
            case 22: {
                LoadingFragment fragment = (LoadingFragment) ((MultiTypeHolder) c).value;
                ProductDetails weekly = weekly((List<ProductDetails>) d);
                if (weekly == null || weekly.getSubscriptionOfferDetails() == null) return;
                for (ProductDetails.SubscriptionOfferDetails offer : weekly.getSubscriptionOfferDetails()) {
                    // Here only the offer with id weeklyprotrial3day marks a trial. Offers with
                    // other ids are skipped, unlike in kind 20.
                    if (TextUtils.isEmpty(offer.getOfferId())) {
                        fragment.priceAmount = offer.getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros();
                        fragment.currencyCode = offer.getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode();
                    } else if ("weeklyprotrial3day".equals(offer.getOfferId())) {
                        fragment.trialAvailable = true;
                        fragment.sharedState = weekly;
                        fragment.productId = offer.getOfferToken();
                    }
                }
                // The price is drawn only once the fragment's binding exists. The fields stay set
                // either way.
                if (fragment.dataBinding != null) {
                    LoadingFragment.showTrialPrice(fragment);
                }
                return;
            }
            case 23:
                PremiumActivity.showProducts((PremiumActivity) ((CropActivityHolder) c).target, (List) d);
                return;
            case 24:
                PremiumNewYearActivity.showProducts((PremiumNewYearActivity) ((MultiTypeHolder) c).value, (List) d);
                return;
            default:
                throw new IllegalStateException("h_2 kind " + kind);
        }
    }

    /**
     * Returns the first product whose id equals x_2.WEEKLY, or null when none does. The list must
     * not be null.
     */
    private static ProductDetails weekly(List<ProductDetails> list) {
        for (ProductDetails details : list) {
            if (x_2.WEEKLY.equals(details.getProductId())) return details;
        }
        return null;
    }
}
