/*
 * Equality and hash use the raw int, while only toString reads it as unsigned, so -1 prints as
 * 4294967295.
 */
package values;

/**
 * A boxed unsigned int (what RecyclerUtils.applyInt hands its function).
 */
public final class IntValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntValue && ((IntValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        return Integer.toUnsignedString(value);
    }
}
