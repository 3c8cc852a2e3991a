/*
 * Writes one run of input bytes, with its run headers, into a BitArray.
 */
package app.bitstream;

import com.google.zxing.common.BitArray;

public final class LiteralRun extends EncodeOp {

	public final short start;
	public final short length;

	public LiteralRun(EncodeOp previous, int start, int length) {
		super(previous);
		// Stored as short, so positions above 32767 wrap.
		this.start = (short)start;
		this.length = (short)length;
	}

	@Override
	public final void emit(BitArray writer, byte[] bytes) {
		for (int i = 0; i < this.length; i++) {
			int length = this.length;
			// a run header goes before the first byte, and again before byte 31 of runs up to 62 bytes
			if (i == 0 || (i == 31 && length <= 62)) {
				writer.appendBits(31, 5);
				// Runs over 62 bytes get one header whose 16-bit field is the length minus 31, so
				// 100 writes 69. Shorter runs split at byte 31, so 40 writes 31 and then 9.
				if (length > 62) {
					length -= 31;
					writer.appendBits(length, 16);
				} else if (i == 0) {
					writer.appendBits(Math.min(length, 31), 5);
				} else {
					length -= 31;
					writer.appendBits(length, 5);
				}
			}
			writer.appendBits(bytes[start + i], 8);
		}
	}

	@Override
	public final String toString() {
		return "<" + start + "::" + (start + length - 1) + '>';
	}
}
