/*
 * Captures the page state, input state and validation state of one
 * LoanAmountPageKt.AmountTextField call so that each invoke can repeat it with a new Composer.
 */
package app.amount.events;

import app.loanamount.LoanAmountPageV2State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Function2 that re-runs SimpleScreen with the captured state. The first invoke argument must be
 * an Composer.
 */
public final class SimpleScreenLambda implements Function2 {
    public final int changed;
    public final LoanAmountPageV2State state;
    public final AmountInputState inputState;
    public final AmountValidationState validationState;

    /**
     * Argument order differs: validationState comes before inputState here, but AmountTextField
     * receives inputState before validationState.
     */
    public SimpleScreenLambda(LoanAmountPageV2State state, AmountValidationState validationState, AmountInputState inputState, int changed) {
        this.state = state;
        this.inputState = inputState;
        this.validationState = validationState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The stored flags get bit 0 set before updateChangedFlags; the second argument is unused.
        LoanAmountPageKt.AmountTextField(this.state, this.inputState, this.validationState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
