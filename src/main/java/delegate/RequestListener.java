package delegate;

/**
 * A listener made by a RequestListenerFactory.
 */
public interface RequestListener {
}
