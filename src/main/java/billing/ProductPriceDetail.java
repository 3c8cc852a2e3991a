/*
 * Reads one pricing phase of a product from its JSON form into final fields. A missing key falls
 * back to org.json opt defaults (an empty string or 0) instead of throwing.
 */
package billing;

import org.json.JSONObject;

public final class ProductPriceDetail {
    public final String billingPeriod;
    public final String formattedPrice;
    public final String priceCurrencyCode;
    public final int recurrenceMode;
    public final int billingCycleCount;
    public final long priceAmountMicros;

    public ProductPriceDetail(JSONObject json) {
        this.billingPeriod = json.optString("billingPeriod");
        this.priceCurrencyCode = json.optString("priceCurrencyCode");
        this.formattedPrice = json.optString("formattedPrice");
        // Prices are in micros, so 1990000 means 1.99 in the units of priceCurrencyCode.
        this.priceAmountMicros = json.optLong("priceAmountMicros");
        this.recurrenceMode = json.optInt("recurrenceMode");
        this.billingCycleCount = json.optInt("billingCycleCount");
    }
}
