/*
 * A mutable pair of product id and product type; both fields stay null until assigned.
 */
package billing;

/**
 * The billing copy's QueryProductDetailsParams.Product: one product to query, by id and type
 * ("subs" or "inapp"), as MultiTypeHolder.setProducts (the copy's setProductList) reads it.
 */
public final class ProductItem {
    public String productId;
    public String productType;
}
