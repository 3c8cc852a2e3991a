/*
 * A single no-argument get returning Object, so any value fits.
 */
package provider;

/**
 * Supplies a value.
 */
public interface ValueProvider {
    Object get();
}
