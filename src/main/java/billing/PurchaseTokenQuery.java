/*
 * A mutable holder for a single string value, with no behaviour of its own.
 */
package billing;

public final class PurchaseTokenQuery {
    public String value;
}
