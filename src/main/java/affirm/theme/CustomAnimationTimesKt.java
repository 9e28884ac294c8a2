package affirm.theme;

import org.jetbrains.annotations.NotNull;

import z0.z1_2;

/**
 * Its default factory is MissingCustomAnimationTimes, whose invoke always throws
 * IllegalStateException.
 */
public final class CustomAnimationTimesKt {
    @NotNull
    public static final z1_2 LocalCustomAnimationTimes =
            new z1_2<>(new MissingCustomAnimationTimes());
}
