/*
 * A plain mutable carrier for product-query settings with no logic, so each field keeps its Java
 * default until a caller sets it.
 */
package billing;

import com.google.android.gms.internal.play_billing.zzu;

import java.util.ArrayList;

public final class SkuQueryParams {
    public String skuType;
    public ArrayList skuList;
    public ProductDetails2 productDetails;
    public boolean autoRenew;
    public zzu billingService;
    public boolean forceRefresh;
    public String packageName;
}
