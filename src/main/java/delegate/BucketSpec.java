package delegate;

/**
 * What a RequestListenerFactory makes a listener for.
 */
public class BucketSpec {
}
