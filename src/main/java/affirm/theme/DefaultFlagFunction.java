/*
 * Returns Boolean.FALSE on every invoke, as a Function0 for code that expects a zero-argument
 * supplier of a boxed flag.
 */
package affirm.theme;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class DefaultFlagFunction implements Function0 {
    @Override
    public final Object invoke() {
        ProvidableCompositionLocal providableCompositionLocal = theme.AppThemeKt.getLocalThemeDefaults();
        return Boolean.FALSE;
    }
}
