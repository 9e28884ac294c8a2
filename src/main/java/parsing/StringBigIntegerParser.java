/*
 * String-based chunked BigInteger parser: the leading length mod 8 digits come first, then groups
 * of eight from DigitUtils, each fed to an accumulator; any negative chunk result marks bad input,
 * reported once at the end. parseDivided splits ranges over 400 digits recursively and recombines
 * them as high times a power of ten plus low.
 */
package parsing;

import java.math.BigInteger;
import java.util.TreeMap;

public final class StringBigIntegerParser {
    public static BigInteger parseDigits(int from, int to, String str) {
        int length = to - from;
        // 3402 / 1024 approximates log2(10), bounding the number of bits needed.
        long estimatedBits = (3402L * length) >>> 10;
        BigInteger zero = BigIntegerHelper.ZERO;
        BigIntegerAccumulator accumulator = new BigIntegerAccumulator(estimatedBits + 1);
        int groupStart = (length & 7) + from;
        // Example: 12 digits give 12 & 7 = 4 leading digits, then one group of eight.
        int parseLeadingDigits = DigitUtils.parseLeadingDigits(from, groupStart, str);
        boolean valid = parseLeadingDigits >= 0;
        accumulator.start(parseLeadingDigits);
        while (groupStart < to) {
            int parseEightDigits = DigitUtils.parseEightDigits(groupStart, str);
            // Validity is collected across groups and checked once after the loop.
            valid &= parseEightDigits >= 0;
            accumulator.append(parseEightDigits);
            groupStart += 8;
        }
        if (valid) {
            return accumulator.build();
        }
        throw new NumberFormatException("illegal syntax");
    }

    public static BigInteger parseDivided(String str, int from, int to, TreeMap<Integer, BigInteger> powersOfTen) {
        if (to - from <= 400) {
            return parseDigits(from, to, str);
        }
        int splitPoint = BigIntegerHelper.splitPoint(from, to);
        BigInteger high = parseDivided(str, from, splitPoint, powersOfTen);
        return parseDivided(str, splitPoint, to, powersOfTen).add(BigIntegerMultiplier.multiply(high, powersOfTen.get(Integer.valueOf(to - splitPoint))));
    }
}
