package billing;

/**
 * The name the app's listeners use for Play Billing's ProductDetailsResponseListener: told the
 * result of a product details query (the billing result and the products, empty on failure).
 */
public interface ProductDetailsListener extends com.android.billingclient.api.ProductDetailsResponseListener {
}
