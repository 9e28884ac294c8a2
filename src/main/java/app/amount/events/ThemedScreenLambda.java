/*
 * Captures the five inputs of a LoanAmountPageKt.ContinueButton call together with change flags;
 * each invoke repeats that call using the Composer it receives.
 */
package app.amount.events;

import app.loanamount.LoanAmountPageV2State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Function2 that re-runs ThemedScreen with the values captured at construction. The first invoke
 * argument must be an Composer, or the cast throws ClassCastException.
 */
public final class ThemedScreenLambda implements Function2 {
    public final int changed;
    public final LoanAmountPageV2State state;
    public final AmountValidationState validationState;
    public final AmountInputState inputState;
    public final UiEventHandler eventHandler;
    public final boolean enabled;

    /**
     * Parameters arrive as changed, state, inputState, validationState, handler, enabled, while
     * ContinueButton takes enabled, inputState, state, validationState, handler. Because invoke
     * reorders them, both lists must be kept in step when a field is added.
     */
    public ThemedScreenLambda(int changed, LoanAmountPageV2State state, AmountInputState inputState, AmountValidationState validationState, UiEventHandler eventHandler, boolean enabled) {
        this.inputState = inputState;
        this.state = state;
        this.validationState = validationState;
        this.eventHandler = eventHandler;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Passes updateChangedFlags(changed | 1), so a stored 16 becomes 17; the second invoke
        // argument is ignored.
        LoanAmountPageKt.ContinueButton(this.enabled, this.inputState, this.state, this.validationState, this.eventHandler, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
