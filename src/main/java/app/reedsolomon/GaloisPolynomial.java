/*
 * Polynomial over a GaloisField, stored highest-degree coefficient first with no leading zeros.
 * Addition is coefficient-wise XOR. The class can also shift and scale by a monomial, and it
 * prints terms as powers of the generator a.
 */
package app.reedsolomon;

public final class GaloisPolynomial {
    public final GaloisField field;
    /**
     * Index 0 holds the leading term. The only array whose first element is 0 is the zero
     * polynomial {0}.
     */
    public final int[] coefficients;

    public GaloisPolynomial(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        } else {
            this.field = field;
            int coefficientsLength = coefficients.length;
            int firstNonZero;
            // Strips leading zeros: {0, 0, 5, 1} becomes {5, 1} and {0, 0} becomes {0}. An array
            // that already starts with a non-zero value is kept without copying, so the caller
            // must not change it afterwards.
            if (coefficientsLength > 1 && coefficients[0] == 0) {
                for(firstNonZero = 1; firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0; ++firstNonZero) {
                }

                if (firstNonZero == coefficientsLength) {
                    this.coefficients = new int[]{0};
                } else {
                    this.coefficients = new int[coefficientsLength - firstNonZero];
                    System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
                }
            } else {
                this.coefficients = coefficients;
            }

        }
    }

    public final GaloisPolynomial add(GaloisPolynomial other) {
        // Both operands must come from the same field. GaloisField does not override equals, so
        // this means the same instance.
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        } else if (this.isZero()) {
            return other;
        } else if (other.isZero()) {
            return this;
        } else {
            int[] smallerCoefficients = this.coefficients;
            int[] largerCoefficients = other.coefficients;
            if (smallerCoefficients.length > largerCoefficients.length) {
                int[] temp = smallerCoefficients;
                smallerCoefficients = largerCoefficients;
                largerCoefficients = temp;
            }

            int[] sumDiff = new int[largerCoefficients.length];
            // Lines up the shorter polynomial at the constant end. For {1, 2, 3} + {4, 5}, the 1
            // is copied and the rest is XORed, giving {1, 6, 6}. If the leading terms cancel, the
            // constructor strips the zeros.
            int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
            System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

            for(int i = lengthDiff; i < largerCoefficients.length; ++i) {
                sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
            }

            return new GaloisPolynomial(this.field, sumDiff);
        }
    }

    public final boolean isZero() {
        // Relies on the constructor's rule that only the zero polynomial has a leading 0.
        return this.coefficients[0] == 0;
    }

    /**
     * Multiplies by coefficient times x^degree: each coefficient is scaled, and degree zeros are
     * added at the low end. In FIELD_19, {1, 2} with degree 2 and coefficient 3 gives {3, 6, 0,
     * 0}. A negative degree is rejected, and a zero coefficient returns the field's zero.
     */
    public final GaloisPolynomial multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        } else {
            GaloisField field = this.field;
            if (coefficient == 0) {
                return field.zero;
            } else {
                int size = this.coefficients.length;
                int[] product = new int[size + degree];

                for(int i = 0; i < size; ++i) {
                    product[i] = field.multiply(this.coefficients[i], coefficient);
                }

                return new GaloisPolynomial(field, product);
            }
        }
    }

    @Override
    public final String toString() {
        int i;
        StringBuilder result = new StringBuilder(8 * (this.coefficients.length - 1));

        // i is the power of x for the current term, counting down from the highest power to 0, so
        // coefficients are read in stored order.
        for(i = this.coefficients.length; --i >= 0; ) {
            int coefficient = this.coefficients[this.coefficients.length - 1 - i];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else if (result.length() > 0) {
                    result.append(" + ");
                }

                // A coefficient of 1 is printed only for the constant term. Other coefficients
                // appear as a, or as a^n with n taken from the field's log table.
                if (i == 0 || coefficient != 1) {
                    GaloisField field = this.field;
                    int alphaPower;
                    if (coefficient != 0) {
                        alphaPower = field.logTable[coefficient];
                        if (alphaPower == 0) {
                            result.append('1');
                        } else if (alphaPower == 1) {
                            result.append('a');
                        } else {
                            result.append("a^");
                            result.append(alphaPower);
                        }
                    } else {
                        field.getClass();
                        throw new IllegalArgumentException();
                    }
                }

                // In FIELD_19, {1, 0, 3} prints as x^2 + a^4: the zero term is skipped and 3 =
                // a^4.
                if (i != 0) {
                    if (i == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(i);
                    }
                }
            }
        }

        return result.toString();
    }
}
