package app.amount.events;

import app.loanamount.LoanAmountPageV2State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Function2 that re-runs FloatScreen with the captured state, handler and value. The first invoke
 * argument must be an Composer.
 */
public final class FloatScreenLambda implements Function2 {
    public final LoanAmountPageV2State state;
    public final UiEventHandler eventHandler;
    public final float value;

    public FloatScreenLambda(LoanAmountPageV2State state, UiEventHandler eventHandler, float value, int changed) {
        this.state = state;
        this.eventHandler = eventHandler;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The second argument must be a Number, or this cast throws before FloatScreen runs.
        int intValue = ((Number) changedArg).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(73);
        LoanAmountPageV2State state = this.state;
        UiEventHandler eventHandler = this.eventHandler;
        float value = this.value;
        // FloatScreen always receives RecomposeScopeImplKt.updateChangedFlags(73), whatever flags the caller gave.
        LoanAmountPageKt.AmountEntryScreen(state, eventHandler, value, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
