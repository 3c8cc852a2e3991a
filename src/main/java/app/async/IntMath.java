/*
 * Integer helpers that reject a zero argument by throwing NullPointerException through throw null:
 * subtract checks both operands, while isSame and minusOne check only the first.
 */
package app.async;

public abstract class IntMath {

    public static final int[] SEQUENCE = new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};

    public static int subtract(int a, int b) {
        if(a == 0 || b == 0) {
            throw null;
        }
        return a - b;
    }

    public static boolean isSame(int a, int b) {
        if(a == 0) {
            throw null;
        }
        return a == b;
    }

    public static int minusOne(int a) {
        if(a == 0) {
            throw null;
        }
        return a - 1;
    }

    /**
     * copyPrefix(3) returns {1, 2, 3}; a count above 12 makes arraycopy throw, and a negative
     * count fails at allocation.
     */
    public static int[] copyPrefix(int numbers) {
        int[] prefix = new int[numbers];
        System.arraycopy(SEQUENCE, 0, prefix, 0, numbers);
        return prefix;
    }


}
