/*
 * Float helpers: a fast approximate cube root, and linear interpolation in float and rounded to
 * int.
 */
package app.util.collect;

public final class FloatMathKt {
    public static final float cbrt(float value) {
        // Initial estimate from the float's bit pattern, refined by two Newton steps
        float x = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(value) & 0x1ffffffffL) / 3) + 709952852);
        int step = 0;
        float x2 = x * x;

        // third is 1/3 as a float; each step applies Newton's update x - (x - v/x²)/3 for x³ = v.
        for (float third = 0.33333334F; step < 2; ++step) {
            x -= third * (x - value / x2);
            x2 = x * x;
        }

        return x;
    }

    public static final float lerp(float start, float stop, float fraction) {
        return start * (1.0F - fraction) + stop * fraction;
    }

    public static final int lerp(float fraction, int start, int stop) {
        // Rounds half up, e.g. fraction 0.5 from 1 to 4 gives 1 + round(1.5) = 3.
        return start + (int) Math.round((double) (stop - start) * fraction);
    }
}
