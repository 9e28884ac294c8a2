/*
 * Declares a static CompositionLocal for custom animation times whose default factory throws, so
 * reading it with no provider fails.
 */
package affirm.theme;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class CustomAnimationTimesKt {
    @NotNull
    public static final ProvidableCompositionLocal LocalCustomAnimationTimes =
            androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new MissingCustomAnimationTimes());
}
