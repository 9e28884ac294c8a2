/*
 * Provides integer division and base-2 logarithm for ints, each rounded by a
 * java.math.RoundingMode. Both methods compute a truncated or floor result with plain integer or
 * bit operations. They then adjust it by at most one according to the mode.
 */
package math;

import text.StringConcat;

import java.math.RoundingMode;

public final class IntMath {
    public static int divide(int dividend, int divisor, RoundingMode mode) {
        // Throws NullPointerException for a null mode before the divisor is checked, so a null
        // mode with a zero divisor fails on the mode.
        mode.getClass();
        if (divisor == 0) {
            throw new ArithmeticException("/ by zero");
        } else {
            // Java division truncates toward zero and the remainder takes the dividend's sign; for
            // example, -7/2 gives quotient -3 and remainder -1.
            int quotient = dividend / divisor;
            int remainder = dividend - divisor * quotient;
            if (remainder == 0) {
                return quotient;
            } else {
                // 1 when both operands have the same sign, -1 otherwise
                int signum = 1 | (dividend ^ divisor) >> 31;
                int result;
                switch(mode) {
                    // Only reached with a nonzero remainder, so UNNECESSARY always throws here.
                    case UNNECESSARY:
                        if (remainder != 0) {
                            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                        }

                        result = quotient;
                        break;
                    case DOWN:
                        result = quotient;
                        break;
                    // For -7/2, signum is -1, so the result becomes -3 + -1 = -4; for 7/2 it stays
                    // 3.
                    case FLOOR:
                        if (signum >= 0) {
                            result = quotient;
                        } else {
                            result = quotient + signum;
                        }
                        break;
                    case UP:
                        result = quotient + signum;
                        break;
                    // For 7/2, signum is 1, giving 3 + 1 = 4, while -7/2 keeps the truncated -3.
                    case CEILING:
                        if (signum <= 0) {
                            result = quotient;
                        } else {
                            result = quotient + signum;
                        }
                        break;
                    case HALF_DOWN:
                    case HALF_UP:
                    case HALF_EVEN:
                        int absRemainder = Math.abs(remainder);
                        // Sign tells whether the remainder is below, at or above half the divisor
                        int halfComparison = absRemainder - (Math.abs(divisor) - absRemainder);
                        if (halfComparison == 0) {
                            boolean roundAway;
                            if (mode == RoundingMode.HALF_UP) {
                                roundAway = true;
                            } else {
                                // HALF_EVEN moves away only from an odd quotient, so 7/2 gives 4
                                // while 5/2 stays 2; HALF_DOWN never moves on a tie.
                                roundAway = mode == RoundingMode.HALF_EVEN & (quotient & 1) != 0;
                            }

                            if (roundAway) {
                                result = quotient + signum;
                            } else {
                                result = quotient;
                            }
                        } else if (halfComparison > 0) {
                            result = quotient + signum;
                        } else {
                            result = quotient;
                        }
                        break;
                    default:
                        throw new AssertionError();
                }

                return result;
            }
        }
    }

    public static int log2(int x, RoundingMode mode) {
        // Zero and negative inputs are rejected for every mode, including a null mode.
        if (x <= 0) {
            throw new IllegalArgumentException(StringConcat.around(x, "x (", ") must be > 0"));
        } else {
            int result;
            boolean positive;
            boolean powerOfTwo;
            switch (mode) {
                case UNNECESSARY:
                    // x is already known to be positive here. Clearing the lowest set bit with x -
                    // 1 & x leaves zero only for powers of two, so 8 passes and 10 throws.
                    if (x > 0) {
                        positive = true;
                    } else {
                        positive = false;
                    }

                    if ((x - 1 & x) == 0) {
                        powerOfTwo = true;
                    } else {
                        powerOfTwo = false;
                    }

                    if (!(positive & powerOfTwo)) {
                        throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                    }
                    // falls through
                case DOWN:
                case FLOOR:
                    // Gives the index of the highest set bit: for x = 10 there are 28 leading
                    // zeros, so the result is 3.
                    result = 31 - Integer.numberOfLeadingZeros(x);
                    break;
                case UP:
                case CEILING:
                    // For x = 10, x - 1 = 9 has 28 leading zeros, giving 4; for x = 8, 7 has 29,
                    // giving 3; for x = 1 the result is 0.
                    result = 32 - Integer.numberOfLeadingZeros(x - 1);
                    break;
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN:
                    int leadingZeros = Integer.numberOfLeadingZeros(x);
                    // Adds one when x lies above the midpoint constant shifted to its magnitude
                    result = 31 - leadingZeros + (~~((-1257966797 >>> leadingZeros) - x) >>> 31);
                    break;
                default:
                    throw new AssertionError();
            }

            return result;
        }
    }
}
