package app.bitstream;

import com.google.zxing.common.BitArray;

/**
 * Abstract operation that can be applied to an encoding stream
 */
public abstract class EncodeOp {

	/**
	 * A zero-width op that ends every chain; its previous is null.
	 */
	public static final RawBits EMPTY_OP = new RawBits(null, 0, 0);

	public final EncodeOp previous;

	public EncodeOp(EncodeOp previous) {
		this.previous = previous;
	}

	/**
	 * Writes this op's bits; bytes is the input array that literal runs index into.
	 */
	public abstract void emit(BitArray writer, byte[] bytes);
}
