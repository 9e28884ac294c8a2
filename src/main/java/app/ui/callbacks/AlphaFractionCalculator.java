/*
 * Computes a fade fraction from three Compose state holders, reading them on every call so the
 * result follows the latest offset and sizes.
 */
package app.ui.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;

public final class AlphaFractionCalculator implements Function0 {
    public final MutableFloatState progress;
    public final MutableIntState start;
    public final MutableIntState end;

    public AlphaFractionCalculator(MutableFloatState progress, MutableIntState start, MutableIntState end) {
        this.progress = progress;
        this.start = start;
        this.end = end;
    }

    // fades from 1 to 0 as the offset approaches the difference of the two sizes
    @Override
    public final Object invoke() {
        float fractionShownFor;
        // If either size is zero or negative, the content is treated as fully shown.
        if (this.start.getIntValue() <= 0 || this.end.getIntValue() <= 0) {
            fractionShownFor = 1.0f;
        }
        else {
            int availLen = this.start.getIntValue() - this.end.getIntValue();
            // Example: start 300 and end 100 give 200, so an offset of -50 gives 1 - 50/200 =
            // 0.75, and an offset of 200 or more in either direction would go below zero.
            float progress = (1.0f - Math.abs(((Number) this.progress.getValue()).floatValue()) / availLen);
            // Only the lower bound is enforced, and the result is returned boxed as an Object.
            fractionShownFor = RangesKt.coerceAtLeast(progress, 0f);
        }
        return fractionShownFor;
    }
}
