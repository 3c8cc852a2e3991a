/*
 * Arithmetic over a binary Galois field, defined by a reduction value (primitive) and a field
 * size. Tables of generator powers and logarithms turn multiplication into addition of logs. The
 * static fields are shared, ready-made fields.
 */
package app.reedsolomon;

import app.util.AuthStore;

public final class GaloisField {
    public static final GaloisField FIELD_4201 = new GaloisField(4201, 4096, 1);
    public static final GaloisField FIELD_67 = new GaloisField(67, 64, 1);
    public static final GaloisField FIELD_1033 = new GaloisField(1033, 1024, 1);
    public static final GaloisField FIELD_301 = new GaloisField(301, 256, 1);
    public static final GaloisField FIELD_285 = new GaloisField(285, 256, 0);
    public static final GaloisField FIELD_19 = new GaloisField(19, 16, 1);
    public final int[] expTable;
    public final int primitive;
    public final int[] logTable;
    public final GaloisPolynomial zero;
    public final int size;
    public final int generatorBase;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        // Walks the powers of the generator 2. Each step doubles x, and once x reaches size it is
        // reduced by XOR with primitive. In FIELD_19 the table starts 1, 2, 4, 8, then 16 XOR 19 =
        // 3.
        int x = 1;

        // build the exponent and logarithm tables
        int i;
        for(i = 0; i < size; ++i) {
            this.expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }

        // Stops one short, so logs stay in 0..size-2 to match the size-1 modulus in multiply. The
        // log of 0 is never set.
        for(i = 0; i < size - 1; ++i) {
            this.logTable[this.expTable[i]] = i;
        }

        this.zero = new GaloisPolynomial(this, new int[]{0});
        new GaloisPolynomial(this, new int[]{1});
    }

    public final int multiply(int a, int b) {
        // Zero has no log, hence the guard. In FIELD_19, 2 times 8 is exp[(1 + 3) % 15] = exp[4] =
        // 3.
        return a != 0 && b != 0 ? this.expTable[(this.logTable[a] + this.logTable[b]) % (this.size - 1)] : 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GF(0x").append(Integer.toHexString(this.primitive)).append(',');
        return AuthStore.appendIntChar(builder, this.size, ')');
    }
}
