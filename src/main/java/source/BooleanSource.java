/*
 * Callers must handle a null result at any index.
 */
package source;

/**
 * Boolean values by index, possibly missing (null).
 */
public interface BooleanSource {
    Boolean getBoolean(int index);
}
