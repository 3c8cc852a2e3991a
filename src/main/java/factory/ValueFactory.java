/*
 * Has one method, so a lambda can supply the value.
 */
package factory;

/**
 * Hands out a value made on demand.
 */
public interface ValueFactory {
    Object provide();
}
