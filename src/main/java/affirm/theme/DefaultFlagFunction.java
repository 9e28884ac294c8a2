package affirm.theme;

import kotlin.jvm.functions.Function0;

import z0.z1_2;

public final class DefaultFlagFunction implements Function0 {
    /**
     * Always returns Boolean.FALSE, boxed to fit the untyped Function0 result.
     */
    @Override
    public final Object invoke() {
        z1_2 providableCompositionLocal = ThemeKt.LocalThemeDefaults;
        return Boolean.FALSE;
    }
}
