/*
 * Redraws a piece of info text by calling InfoSection.infoContent with the captured label and
 * modifier.
 */
package app.loans.ui2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringContent implements Function2 {
    public final String $label;
    public final Modifier $modifier;

    /**
     * The constructor takes changed first and label last, and drops changed.
     */
    public StringContent(int changed, Modifier modifier, String label) {
        this.$label = label;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Flags come from the constant 1 on every call, and changedArg is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        InfoSection.infoContent(this.$label, this.$modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
