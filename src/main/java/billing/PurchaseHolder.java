package billing;

import common.ResponseListener;

public final class PurchaseHolder {
    public final ProductDetails details;
    public final String token;

    /**
     * Unpacks a pair: first must be ProductDetails and second a String token, or the casts throw
     * ClassCastException.
     */
    public PurchaseHolder(ResponseListener purchase) {
        this.details = (ProductDetails) purchase.first;
        this.token = (String) purchase.second;
    }
}
