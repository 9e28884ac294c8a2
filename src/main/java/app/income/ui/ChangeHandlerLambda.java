/*
 * Captures a declined-data state, a modifier, a change callback and caller flags, and each time a
 * Composer invokes it, redraws FlowButtons with those same arguments and returns Unit.
 */
package app.income.ui;

import androidx.compose.ui.Modifier;
import app.funding.ui.DeclinedDataHolder;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChangeHandlerLambda implements Function2 {
    public final DeclinedDataHolder state;
    public final Modifier modifier;
    public final Function1 onChange;
    public final int flags;

    public ChangeHandlerLambda(DeclinedDataHolder declinedDataHolder, Modifier modifier, Function1 function1, int flags) {
        this.state = declinedDataHolder;
        this.modifier = modifier;
        this.onChange = function1;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags passed on come from the stored value with bit 0 set, so flags 6 becomes 7
        // before updateChangedFlags, whatever changed value the composer supplied; the trailing
        // argument is always 0.
        DeclineV2ComposablesKt.FlowButtons(this.state, this.modifier, this.onChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), 0);
        return Unit.INSTANCE;
    }
}
