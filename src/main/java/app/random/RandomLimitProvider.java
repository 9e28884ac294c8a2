/*
 * Returns a random int from 1 to 1000 inclusive, or the fixed 1001, which lies outside that range,
 * when EspressoDetector reports Espresso present.
 */
package app.random;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class RandomLimitProvider {
    public static int pickRandomLimit() {
        return EspressoDetector.isEspressoPresent() ? 1001 : RangesKt.random(new IntRange(1, 1000), Random.Default);
    }
}
