/*
 * Parses a range of decimal chars into a BigInteger. parseDigits reads the leading length mod 8
 * digits one by one, then whole groups of eight, feeding each chunk to an accumulator sized from a
 * bit estimate; any bad chunk makes it throw NumberFormatException after the loop. parseDivided
 * splits ranges over 400 digits and recombines the halves as high times a power of ten plus low,
 * taking the power from the caller's map.
 */
package parsing;

import java.math.BigInteger;
import java.util.TreeMap;

public final class BigIntegerParser {
    public static BigInteger parseDigits(char[] chars, int from, int to) {
        int length = to - from;
        // 3402 / 1024 approximates log2(10), bounding the number of bits needed.
        long estimatedBits = (3402L * length) >>> 10;
        BigInteger zero = BigIntegerHelper.ZERO;
        // Example: 10 digits give 34020 >>> 10 = 33, plus 1 is 34 bits, enough for 10^10 - 1,
        // which needs about 33.2 bits.
        BigIntegerAccumulator accumulator = new BigIntegerAccumulator(estimatedBits + 1);
        // Example: 19 digits give 19 & 7 = 3 leading digits, then two groups of eight.
        int groupStart = (length & 7) + from;
        boolean allDigits = true;
        int leading = 0;
        while (from < groupStart) {
            char c = chars[from];
            allDigits &= DigitUtils.isDigit(c);
            leading = (leading * 10) + (c - '0');
            from++;
        }
        // -1 marks a non-digit in the leading part, which sets valid to 0.
        int leadingValue = allDigits ? leading : -1;
        int valid = leadingValue >= 0 ? 1 : 0;
        accumulator.start(leadingValue);
        while (groupStart < to) {
            // Eight chars are packed into two longs, four chars each.
            int eightDigits = DigitUtils.parseEightChars(
                    chars[groupStart] | (long) chars[groupStart + 1] << 16 | (long) chars[groupStart + 2] << 32 | (long) chars[groupStart + 3] << 48,
                    chars[groupStart + 4] | (long) chars[groupStart + 5] << 16 | (long) chars[groupStart + 6] << 32 | (long) chars[groupStart + 7] << 48);
            // A negative group result marks bad input; validity is collected and checked once
            // after the loop.
            valid &= eightDigits >= 0 ? 1 : 0;
            accumulator.append(eightDigits);
            groupStart += 8;
        }
        if (valid != 0) {
            return accumulator.build();
        }
        throw new NumberFormatException("illegal syntax");
    }

    public static BigInteger parseDivided(char[] chars, int from, int to, TreeMap<Integer, BigInteger> powersOfTen) {
        if (to - from <= 400) {
            return parseDigits(chars, from, to);
        }
        int splitPoint = BigIntegerHelper.splitPoint(from, to);
        BigInteger high = parseDivided(chars, from, splitPoint, powersOfTen);
        // powersOfTen must hold an entry for the low half's length, to - splitPoint; TreeMap.get
        // returns null otherwise.
        return parseDivided(chars, splitPoint, to, powersOfTen).add(BigIntegerMultiplier.multiply(high, powersOfTen.get(Integer.valueOf(to - splitPoint))));
    }
}
