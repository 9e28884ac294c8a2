/*
 * Captures a GuaranteeSuccessPageState and an int, then draws ApprovedPageKt.Summary with flags
 * built from the stored int.
 */
package app.composables;

import app.funding.ui.GuaranteeSuccessPageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class StateFlagsComposableE implements Function2 {
    public final int flags;
    public final GuaranteeSuccessPageState state;

    public StateFlagsComposableE(GuaranteeSuccessPageState guaranteeSuccessPageState, int i) {
        this.state = guaranteeSuccessPageState;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Forcing the lowest bit turns 0 into 1 and leaves 5 as 5.
        ApprovedPageKt.Summary(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
