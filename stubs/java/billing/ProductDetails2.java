// Stand-in for an R8-renamed Play Billing class (the product details field of billing/SkuQueryParams.java; Play Billing is not served here). Nothing reads it.
package billing;

public class ProductDetails2 {
}
