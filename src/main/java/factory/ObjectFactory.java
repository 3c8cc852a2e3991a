/*
 * Has one method, so a lambda or method reference can implement it.
 */
package factory;

/**
 * Makes a new object on each call.
 */
public interface ObjectFactory {
    Object create();
}
