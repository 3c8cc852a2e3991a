/*
 * Tracks one candidate encoding path as an immutable state: every method returns a new state whose
 * op chain grows backwards through previous links. The mode, the pending literal count and the
 * running bit cost move together, so fitsWithin can compare paths by bits. flushRun turns the
 * counted bytes into a LiteralRun once their end position is known.
 */
package app.bitstream;

import static bitstream.ModeTables.CODE_REF;
import static bitstream.ModeTables.MODE_NAMES;
import static bitstream.ModeTables.SHIFT_REF;

public final class EncodeState {

	public static final EncodeState EMPTY = new EncodeState(EncodeOp.EMPTY_OP, 0, 0, 0);

	/**
	 * Newest op of the chain; following the previous links yields the ops in reverse emit order.
	 */
	public final EncodeOp op;
	public final int mode; // the current mode of the encoder
	public final int bytes; // the length of the pending literal run
	public final int bits; // total number of bits encoded up to the current op

	public EncodeState(EncodeOp op, int mode, int bytes, int bits) {
		this.op = op;
		this.mode = mode;
		this.bytes = bytes;
		this.bits = bits;
	}

	public final EncodeState advance(int code) {
		// modes 2 and 4 switch back to mode 0 before a byte is added
		EncodeOp op = this.op;
		int mode = this.mode;
		int bits = this.bits;
		if (mode == 4 || mode == 2) {
			// The first entry of the mode's CODE_REF row switches to mode 0, with the width in the
			// high 16 bits and the code in the low 16.
			int[] ref = CODE_REF[mode];
			mode = 0;
			int value = ref[0];
			int width = value >> 16;
			op = new RawBits(op, value & 0xFFFF, width);
			bits += width;
		}
		// count the byte in the pending run
		int bytes = this.bytes;
		// Costs mirror LiteralRun. Bytes 0 and 31 each add a 5+5-bit header plus 8 data bits (18).
		// At 62 the two short headers become one 5+16 header, which is one bit more, plus 8 (9).
		int width = bytes == 0 || bytes == 31 ? 18 : (bytes == 62 ? 9 : 8);
		var state = new EncodeState(op, mode, ++bytes, bits + width);
		// At 2078 bytes the run is closed so that it ends just after position code.
		return bytes == 2078 ? state.flushRun(code + 1) : state;
	}

	public final EncodeState flushRun(int limit) {
		if (bytes == 0) return this;
		EncodeOp op = this.op;
		// limit is one past the last byte: bytes 3 with limit 10 gives start 7, covering 7..9.
		// Bits stay unchanged because advance already counted these bytes.
		op = new LiteralRun(op, limit - bytes, bytes);
		return new EncodeState(op, mode, 0, bits);
	}

	public final boolean fitsWithin(EncodeState state) {
		int[] ref = CODE_REF[mode];
		int value = ref[state.mode];
		int width = value >> 16;
		int bits = this.bits + width;
		// Adds 10 bits when the other state holds a pending run that this one lacks, or when this
		// one's run is longer.
		if (state.bytes > 0 && (bytes == 0 || bytes > state.bytes)) {
			bits += 9 + 1;
		}
		return bits <= state.bits;
	}

	public final EncodeState addBits(int mode, int counter) {
		int bits = this.bits;
		EncodeOp op = this.op;

		if (mode != this.mode) {
			int value = CODE_REF[this.mode][mode];
			int width = value >> 16;
			op = new RawBits(op, value & 0xFFFF, width);
			bits += width;
		}

		// Any pending run should be closed with flushRun before this call, since the new state
		// counts none.
		int width = mode == 2 ? 4 : 5;
		op = new RawBits(op, counter, width);
		bits += width;

		return new EncodeState(op, mode, 0, bits);
	}

	public final EncodeState addOffset(int mode, int offset) {
		int width = this.mode == 2 ? 4 : 5;
		int offsetFlag = SHIFT_REF[this.mode][mode];
		EncodeOp op = new RawBits(this.op, offsetFlag, width);
		op = new RawBits(op, offset, 5);
		return new EncodeState(op, this.mode, 0, bits + width + 5);
	}

	@Override
	public final String toString() {
		return String.format("%s bits=%d bytes=%d", MODE_NAMES[mode], bits, bytes);
	}
}
