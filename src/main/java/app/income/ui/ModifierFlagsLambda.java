/*
 * Each time a Composer invokes it, replays DeclineV2Content with a captured declined-data state,
 * modifier and flags, then returns Unit.
 */
package app.income.ui;

import androidx.compose.ui.Modifier;
import app.funding.ui.DeclinedDataHolder;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierFlagsLambda implements Function2 {
    public final DeclinedDataHolder state;
    public final Modifier modifier;
    public final int flags;

    public ModifierFlagsLambda(DeclinedDataHolder declinedDataHolder, Modifier modifier, int flags) {
        this.state = declinedDataHolder;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags, so flags 0 becomes 1 and
        // flags 3 stays 3.
        DeclineV2ComposablesKt.DeclineV2Content(this.state, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
