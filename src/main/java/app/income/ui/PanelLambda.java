/*
 * Each time a Composer invokes it, renders incomeScreen with a captured page state and event
 * handler, then returns Unit.
 */
package app.income.ui;

import app.funding.ui.ProvideIncomePageState;
import events.UiEventHandler;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PanelLambda implements Function2 {
    public final ProvideIncomePageState uiState;
    public final UiEventHandler onEvent;

    public PanelLambda(ProvideIncomePageState provideIncomePageState, UiEventHandler uiEventHandler, int i) {
        this.uiState = provideIncomePageState;
        this.onEvent = uiEventHandler;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The changed flags are the constant 65 run through updateChangedFlags, not the caller's
        // value or the constructor's int.
        IncomeComposables.incomeScreen(this.uiState, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(65));
        return Unit.INSTANCE;
    }
}
