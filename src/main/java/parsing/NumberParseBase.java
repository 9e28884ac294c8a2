/*
 * Final range check: throws "illegal syntax" unless parsing reached endIndex without error, then
 * "value exceeds limits" for an out-of-range exponent or digit count.
 */
package parsing;

public abstract class NumberParseBase extends ParserBase {
    public static void checkRange(boolean illegal, int index, int endIndex, int digitCount, long exponent) {
        if (!illegal && index >= endIndex) {
            // Integer.MIN_VALUE itself is rejected as an exponent.
            if (exponent <= -2147483648L || exponent > 2147483647L || digitCount > 646456993) {
                throw new NumberFormatException("value exceeds limits");
            }
            return;
        }
        throw new NumberFormatException("illegal syntax");
    }
}
