/*
 * Stateless value type: any two instances are equal, and the hash and text are fixed, reporting
 * shimmer timings of 750.
 */
package affirm.theme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AffirmAnimationTimes {
    public AffirmAnimationTimes() {}

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AffirmAnimationTimes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(750L) is 750, so the hash is always 750 + 23250 = 24000, which agrees with
        // equals treating all instances as equal.
        return Long.hashCode(750L) + (Long.hashCode(750L) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        return "AffirmAnimationTimes(shimmerDuration=750, shimmerDelay=750)";
    }

    public AffirmAnimationTimes(int ignored) {}
}
