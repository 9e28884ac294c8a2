/*
 * Captures one String and draws it through ApprovedJaldelinScreenKt.showBodyText when invoked.
 */
package app.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class StringTextComposable implements Function2 {
    public final String bodyText;

    public StringTextComposable(String str, int i) {
        // The int argument is not stored.
        this.bodyText = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The caller's Integer is only cast; the flags are the constant updateChangedFlags(1).
        ApprovedJaldelinScreenKt.showBodyText(this.bodyText, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
