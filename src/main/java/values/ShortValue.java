/*
 * Wraps one short with value equality, hashing through Short.hashCode and an unsigned decimal
 * toString.
 */
package values;

/**
 * A boxed unsigned short (what RecyclerUtils.applyShort hands its function).
 */
public final class ShortValue {
    public final short value;

    public ShortValue(short value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShortValue && ((ShortValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Short.hashCode(value);
    }

    @Override
    public String toString() {
        // Short.toUnsignedInt reads the stored bits as 0..65535, so a value of (short) -1 prints
        // as 65535.
        return Integer.toString(Short.toUnsignedInt(value));
    }
}
