/*
 * Codes start at 1, so 0 is never produced and ordinal(0) would give -1.
 */
package enums;

/**
 * Helpers of R8's unboxed enums: an enum value is its ordinal + 1 (1, 2, 3 ...).
 */
public final class IntEnums {
    private IntEnums() {
    }

    /** The ordinal of an unboxed enum value (weekly 1 -> 0, yearly 2 -> 1, lifetime 3 -> 2). */
    public static int ordinal(int value) {
        return value - 1;
    }

    /** All values of an unboxed enum with count constants: 1 .. count. */
    public static int[] values(int count) {
        // values(3) gives {1, 2, 3}. values(0) gives an empty array, and a negative count throws
        // NegativeArraySizeException.
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
