/*
 * Equality and hash use the raw long, while only toString reads it as unsigned, so -1 prints as
 * 18446744073709551615.
 */
package values;

/**
 * A boxed unsigned long (what RecyclerUtils.applyLong hands its function).
 */
public final class LongValue {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LongValue && ((LongValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return Long.toUnsignedString(value);
    }
}
