/*
 * Unpacks a pair into product details (first) and a purchase token (second); the casts throw if
 * the pair holds other non-null types.
 */
package billing;

import android.util.Pair;

import com.android.billingclient.api.ProductDetails;

public final class PurchaseHolder {
    public final ProductDetails details;
    public final String token;

    public PurchaseHolder(Pair purchase) {
        this.details = (ProductDetails) purchase.first;
        this.token = (String) purchase.second;
    }
}
