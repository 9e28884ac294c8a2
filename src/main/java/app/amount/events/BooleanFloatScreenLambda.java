package app.amount.events;

import app.loanamount.LoanAmountPageV2State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Function2 that re-runs BooleanFloatScreen with the captured state, handler, value and enabled
 * flag. The first invoke argument must be an Composer.
 */
public final class BooleanFloatScreenLambda implements Function2 {
    public final LoanAmountPageV2State state;
    public final UiEventHandler eventHandler;
    public final float value;
    public final boolean enabled;

    public BooleanFloatScreenLambda(LoanAmountPageV2State state, UiEventHandler eventHandler, float value, boolean enabled, int changed) {
        this.state = state;
        this.eventHandler = eventHandler;
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The second argument must be a Number, or this cast throws.
        int intValue = ((Number) changedArg).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(65);
        LoanAmountPageV2State state = this.state;
        UiEventHandler eventHandler = this.eventHandler;
        float value = this.value;
        boolean enabled = this.enabled;
        // BooleanFloatScreen always receives RecomposeScopeImplKt.updateChangedFlags(65), whatever flags the caller gave.
        LoanAmountPageKt.CheckoutScreen(state, eventHandler, value, enabled, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
