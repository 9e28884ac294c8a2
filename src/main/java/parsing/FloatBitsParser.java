/*
 * Turns a parsed sign, significand and exponent into raw float bits, widened to long.
 * parseWithExponent scales through FloatScaler, while computeFloat multiplies by a power of two
 * built from exponent bits. Both signal an unhandled case with NaN and then reparse the text
 * before endIndex with Float.parseFloat. The constant methods return the raw bits of NaN and the
 * infinities.
 */
package parsing;

public final class FloatBitsParser extends FloatParseBase {
    @Override // parsing.FloatParseBase
    public final long nanBits() {
        return Float.floatToRawIntBits(Float.NaN);
    }

    @Override // parsing.FloatParseBase
    public final long negativeInfinityBits() {
        return Float.floatToRawIntBits(Float.NEGATIVE_INFINITY);
    }

    @Override // parsing.FloatParseBase
    public final long positiveInfinityBits() {
        return Float.floatToRawIntBits(Float.POSITIVE_INFINITY);
    }

    @Override // parsing.FloatParseBase
    public final long parseWithExponent(String str, int endIndex, boolean negative, long significand, int exponent, boolean truncated, int truncatedExponent) {
        float scale;
        float scale2;
        // A zero significand gives a signed zero at once, keeping -0.0f for negative input.
        if (significand == 0) {
            scale = negative ? -0.0f : 0.0f;
        } else if (truncated) {
            // A truncated significand is only usable if rounding up gives the same result.
            if (-45 <= truncatedExponent && truncatedExponent < 39) {
                scale = FloatScaler.scale(truncatedExponent, significand, negative);
                scale2 = FloatScaler.scale(truncatedExponent, significand + 1, negative);
                if (Float.isNaN(scale) || scale2 != scale) {
                    scale = Float.NaN;
                }
            } else {
                scale = Float.NaN;
            }
        } else {
            // Exponents outside -45 to 38 are left to the Float.parseFloat fallback.
            if (-45 <= exponent && exponent < 39) {
                scale = FloatScaler.scale(exponent, significand, negative);
            } else {
                scale = Float.NaN;
            }
        }
        // Fall back to the platform parser when the fast path fails.
        if (Float.isNaN(scale)) {
            scale = Float.parseFloat(str.subSequence(0, endIndex).toString());
        }
        return Float.floatToRawIntBits(scale);
    }

    @Override // parsing.FloatParseBase
    public final long computeFloat(String str, int endIndex, boolean negative, long significand, int exponent, boolean truncated, int truncatedExponent) {
        float f;
        if (truncated) {
            // With truncated digits, the exponent that belongs to the truncated significand is
            // used instead.
            exponent = truncatedExponent;
        }
        // Keeps the biased exponent within 1 to 254, the normal range, so the power of two built
        // below is finite and nonzero.
        if (-126 <= exponent && exponent < 128) {
            // Treat the significand as unsigned.
            float f2 = (float) significand;
            if (significand < 0) {
                // 1.8446744E19f is 2^64: a negative long stands for an unsigned value 2^64 higher.
                f2 += 1.8446744E19f;
            }
            // (exponent + 127) << 23 puts the biased exponent into the float exponent field,
            // giving 2^exponent; for example exponent 3 gives 130 << 23, which is 8.0f.
            f = f2 * Float.intBitsToFloat((exponent + 127) << 23);
            if (negative) {
                f = -f;
            }
        } else {
            f = Float.NaN;
        }
        if (Float.isNaN(f)) {
            // Same fallback as parseWithExponent: reparse the text before endIndex.
            f = Float.parseFloat(str.subSequence(0, endIndex).toString());
        }
        return Float.floatToRawIntBits(f);
    }
}
