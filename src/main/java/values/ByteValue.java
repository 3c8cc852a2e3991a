/*
 * Equality and hash use the raw signed byte, while toString reads it as unsigned, so a byte of -1
 * prints as 255.
 */
package values;

/**
 * A boxed unsigned byte (what RecyclerUtils.applyByte hands its function).
 */
public final class ByteValue {
    public final byte value;

    public ByteValue(byte value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteValue && ((ByteValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Byte.hashCode(value);
    }

    @Override
    public String toString() {
        return Integer.toString(Byte.toUnsignedInt(value));
    }
}
