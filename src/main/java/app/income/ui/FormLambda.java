/*
 * Captures the page state, the income input state, the error visibility state and caller flags,
 * and each time a Composer invokes it, redraws the income amount section with them and returns
 * Unit.
 */
package app.income.ui;

import app.funding.ui.ProvideIncomePageState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FormLambda implements Function2 {
    public final ProvideIncomePageState uiState;
    public final IncomeState inputState;
    public final VisibilityState visibleState;
    public final int flags;

    public FormLambda(ProvideIncomePageState provideIncomePageState, IncomeState incomeState, VisibilityState visibilityState, int flags) {
        this.uiState = provideIncomePageState;
        this.inputState = incomeState;
        this.visibleState = visibilityState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags, so flags 4 becomes 5 and 5
        // stays 5; the composer's own changed value does not reach this call.
        IncomeComposables.incomeAmountSection(this.uiState, this.inputState, this.visibleState, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
