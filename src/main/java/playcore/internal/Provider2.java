/*
 * A single no-argument get returning Object, so any value fits.
 */
package playcore.internal;

/**
 * A provider of one value (the Play Core update component's dependency providers).
 */
public interface Provider2 {
    Object get();
}
