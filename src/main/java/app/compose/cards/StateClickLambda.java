/*
 * Captures a SplitEligibilityState and a click callback and renders them through
 * SplitEligibilityContent, always passing updateChangedFlags(1).
 */
package app.compose.cards;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class StateClickLambda implements Function2 {

    public final SplitEligibilityState state;

    public final Function0 onClick;

    public StateClickLambda(SplitEligibilityState splitEligibilityState, Function0 function0, int i) {
        this.state = splitEligibilityState;
        this.onClick = function0;
    }

    /**
     * The incoming flags are cast to Integer and discarded, so the callee sees the same flags on
     * every recomposition.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        SplitEligibilityKt.SplitEligibilityContent(this.state, this.onClick, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
