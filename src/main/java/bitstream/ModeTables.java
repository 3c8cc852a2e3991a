/*
 * Constant lookup tables indexed by mode in MODE_NAMES order (0 UPPER, 1 LOWER, 2 DIGIT, 3 MIXED,
 * 4 PUNCT); the private constructor keeps the class from being instantiated.
 */
package bitstream;

import java.util.Arrays;

/**
 * The Aztec text-mode tables (as in ZXing's HighLevelEncoder, where they are package-private):
 * mode names, the latch code from one mode to another (bit count in the upper 16 bits, code in
 * the lower), and the shift code from one mode to another (-1 where there is none).
 */
public final class ModeTables {
	public static final String[] MODE_NAMES = {"UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT"};

	/**
	 * Read as CODE_REF[from][to]. For example, CODE_REF[0][1] is (5 << 16) + 28, a 5-bit code of
	 * value 28. The diagonal is 0 because staying in a mode needs no latch.
	 */
	public static final int[][] CODE_REF = {
			{0, (5 << 16) + 28, (5 << 16) + 30, (5 << 16) + 29, (10 << 16) + (29 << 5) + 30},
			{(9 << 16) + (30 << 4) + 14, 0, (5 << 16) + 30, (5 << 16) + 29, (10 << 16) + (29 << 5) + 30},
			{(4 << 16) + 14, (9 << 16) + (14 << 5) + 28, 0, (9 << 16) + (14 << 5) + 29, (14 << 16) + (14 << 10) + (29 << 5) + 30},
			{(5 << 16) + 29, (5 << 16) + 28, (10 << 16) + (29 << 5) + 30, 0, (5 << 16) + 30},
			{(5 << 16) + 31, (10 << 16) + (31 << 5) + 28, (10 << 16) + (31 << 5) + 30, (10 << 16) + (31 << 5) + 29, 0},
	};

	public static final int[][] SHIFT_REF = new int[6][6];

	static {
		// Every cell starts at -1 (no shift), and then only the listed from-to pairs are given
		// codes; for example, SHIFT_REF[1][0] = 28 is the shift from LOWER to UPPER.
		for (int[] row : SHIFT_REF) {
			Arrays.fill(row, -1);
		}
		SHIFT_REF[0][4] = 0;
		SHIFT_REF[1][4] = 0;
		SHIFT_REF[1][0] = 28;
		SHIFT_REF[3][4] = 0;
		SHIFT_REF[2][4] = 0;
		SHIFT_REF[2][0] = 15;
	}

	private ModeTables() {
	}
}
