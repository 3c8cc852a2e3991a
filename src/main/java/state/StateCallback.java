package state;

/**
 * Marks an object that takes state changes; AppContainer is one.
 */
public interface StateCallback {
}
