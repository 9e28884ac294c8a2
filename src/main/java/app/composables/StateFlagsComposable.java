/*
 * Captures a GuaranteeSuccessPageState and an int, then renders ApprovedJaldelinScreenKt.showBody,
 * with the flags built from the stored int rather than the caller's.
 */
package app.composables;

import app.funding.ui.GuaranteeSuccessPageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class StateFlagsComposable implements Function2 {
    public final int changed;
    public final GuaranteeSuccessPageState state;

    public StateFlagsComposable(GuaranteeSuccessPageState guaranteeSuccessPageState, int i) {
        this.state = guaranteeSuccessPageState;
        // Kept unchanged from construction; only invoke reads it.
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit of changed is always set before the call. For example, 4 | 1 = 5.
        ApprovedJaldelinScreenKt.showBody(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
