package app.util2;

/**
 * An entry registered under the ComponentEntry key; ComponentRegistrar gathers them.
 */
public interface ComponentEntry {
}
