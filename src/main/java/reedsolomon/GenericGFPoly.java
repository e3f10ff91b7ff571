package reedsolomon;

/**
 * <p>Represents a polynomial whose coefficients are elements of a GF. Instances of this class
 * are immutable.</p>
 */
public final class GenericGFPoly {

    public final GenericGF field;
    public final int[] coefficients;

    /**
     * @param field the {@link GenericGF} instance representing the field to use
     * to perform computations
     * @param coefficients coefficients as ints representing elements of GF(size), arranged
     * from most significant (highest-power term) coefficient to least significant
     * @throws IllegalArgumentException if coefficients is empty
     */
    public GenericGFPoly(GenericGF field, int[] coefficients) {
        // An empty array has no degree. The zero polynomial must be passed as {0}.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coefficientsLength = coefficients.length;
        // Leading zeros are stripped so degree() is length minus one. For example, {0, 0, 3, 1}
        // becomes {3, 1} with degree 1, and all-zero input collapses to {0}.
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            // Leading term must be non-zero for anything except the constant polynomial "0"
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[coefficientsLength - firstNonZero];
                System.arraycopy(coefficients,
                    firstNonZero,
                    this.coefficients,
                    0,
                    this.coefficients.length);
            }
        } else {
            // The caller's array is stored without copying, so the caller must not change it
            // afterwards.
            this.coefficients = coefficients;
        }
    }

    /**
     * @return degree of this polynomial
     */
    public int degree() {
        return coefficients.length - 1;
    }

    /**
     * @return true iff this polynomial is the monomial "0"
     */
    public boolean isZero() {
        // This works because the constructor leaves a nonzero leading coefficient on everything
        // except {0}.
        return coefficients[0] == 0;
    }

    /**
     * @return coefficient of x^degree term in this polynomial
     */
    public int getCoefficient(int degree) {
        // The index counts from the end. For {3, 1}, getCoefficient(0) is 1 and getCoefficient(1)
        // is 3.
        return coefficients[coefficients.length - 1 - degree];
    }

    /**
     * Combines coefficients term by term with GenericGF.addOrSubtract. Both polynomials must share
     * the same field.
     */
    public GenericGFPoly addOrSubtract(GenericGFPoly other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // A zero operand returns the other instance itself; no new object is built.
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }

        int[] smallerCoefficients = coefficients;
        int[] largerequentCoefficients = other.coefficients;
        // After the swap, smallerCoefficients is never the longer array. Terms line up at the
        // low-order end.
        if (smallerCoefficients.length > largerequentCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerequentCoefficients;
            largerequentCoefficients = temp;
        }
        int[] sumDiff = new int[largerequentCoefficients.length];
        int lengthDiff = largerequentCoefficients.length - smallerCoefficients.length;
        // Copy high-order terms only found in higher-degree polynomial's coefficients
        System.arraycopy(largerequentCoefficients, 0, sumDiff, 0, lengthDiff);

        // With lengths 4 and 2, lengthDiff is 2, so indices 2 and 3 of the larger array pair with
        // 0 and 1 of the smaller. The constructor strips any leading zeros left by cancellation.
        for (int index = lengthDiff; index < largerequentCoefficients.length; index++) {
            sumDiff[index] = GenericGF.addOrSubtract(smallerCoefficients[index - lengthDiff], largerequentCoefficients[index]);
        }

        return new GenericGFPoly(field, sumDiff);
    }

    /**
     * Multiply by a term of the form coefficient * x^degree
     */
    public GenericGFPoly multiplyByMonomial(int degree, int coefficient) {
        // A negative degree would make the product array shorter than the coefficients.
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return field.zero;
        }

        int coefficientsLength = coefficients.length;
        // The trailing degree slots stay 0, which shifts every term up. {a, b} times c*x^2 gives
        // {a*c, b*c, 0, 0}.
        int[] product = new int[degree + coefficientsLength];
        for (int index = 0; index < coefficientsLength; index++) {
            product[index] = field.multiply(coefficients[index], coefficient);
        }
        return new GenericGFPoly(field, product);
    }

    @Override
    public String toString() {
        // The capacity allows about 8 characters per term. For degree 0 it is 0, which
        // StringBuilder accepts.
        StringBuilder result = new StringBuilder(8 * degree());
        for (int degree = degree(); degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else {
                    if (result.length() > 0) {
                        result.append(" + ");
                    }
                }
                // A coefficient of 1 is left out on non-constant terms. Any other coefficient is
                // written as a power of a, using field.log.
                if (degree == 0 || coefficient != 1) {
                    int alphaPower = field.log(coefficient);
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }
}
