/*
 * Has one abstract method, so a lambda can implement the factory.
 */
package delegate;

/**
 * Makes a RequestListener for a BucketSpec.
 */
public interface RequestListenerFactory {
    RequestListener createRequestListener(BucketSpec bucketSpec);
}
