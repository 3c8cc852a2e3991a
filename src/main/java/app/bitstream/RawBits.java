/*
 * Appends a fixed-width code taken from value.
 */
package app.bitstream;

import com.google.zxing.common.BitArray;

public final class RawBits extends EncodeOp {

	public final short value;
	public final short width;

	public RawBits(EncodeOp previous, int value, int width) {
		super(previous);
		this.value = (short)value;
		this.width = (short)width;
	}

	@Override
	public final void emit(BitArray writer, byte[] bytes) {
		writer.appendBits(value, width);
	}

	@Override
	public final String toString() {
		// Sets the bit at position width above the masked value so the binary string keeps its
		// leading zeros. Width 5 with value 3 gives 100011, shown as 00011.
		int value = 1 << width | (1 << width) - 1 & this.value;
		return '<' + Integer.toBinaryString(value).substring(1) + '>';
	}
}
