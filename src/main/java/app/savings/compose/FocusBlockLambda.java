/*
 * Compose content lambda that draws SavingsDatePicker.DateItems for the FrequencyState2 it holds.
 */
package app.savings.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class FocusBlockLambda implements Function2 {
    public final FrequencyState2 state;

    public FocusBlockLambda(FrequencyState2 state, int changed) {
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer; anything else fails this cast.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags are fixed at updateChangedFlags(7), whatever changedArg holds, so each call
        // passes the same value.
        SavingsDatePicker.DateItems(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
