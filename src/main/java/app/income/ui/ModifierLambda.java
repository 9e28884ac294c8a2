/*
 * Captures a modifier, the income input state, the error visibility state and caller flags, and
 * each time a Composer invokes it, redraws provideIncomeEditText with them and returns Unit.
 */
package app.income.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierLambda implements Function2 {
    public final Modifier modifier;
    public final IncomeState inputState;
    public final VisibilityState visibleState;
    public final int flags;

    public ModifierLambda(Modifier modifier, IncomeState incomeState, VisibilityState visibilityState, int flags) {
        this.modifier = modifier;
        this.inputState = incomeState;
        this.visibleState = visibilityState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Flags gain bit 0 before updateChangedFlags, so 2 becomes 3, and the trailing argument is
        // always 0, whatever changed value the composer supplied.
        IncomeComposables.provideIncomeEditText(this.modifier, this.inputState, this.visibleState, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), 0);
        return Unit.INSTANCE;
    }
}
