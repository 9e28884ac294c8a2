package app.amount.events;

import app.loanamount.LoanAmountPageV2State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;
import z0.l_2;

/**
 * Function2 that re-runs SimpleScreen with the captured state. The first invoke argument must be
 * an l_2.
 */
public final class SimpleScreenLambda implements Function2 {
    public final int changed;
    public final LoanAmountPageV2State state;
    public final AmountInputState inputState;
    public final AmountValidationState validationState;

    public SimpleScreenLambda(LoanAmountPageV2State state, AmountValidationState validationState, AmountInputState inputState, int changed) {
        this.state = state;
        this.inputState = inputState;
        this.validationState = validationState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        // Bit 0 is set on the captured flags, so 6 becomes 7. validationState is passed before
        // inputState, as in the constructor.
        LoanAmountPageKt.SimpleScreen(this.state, this.validationState, this.inputState, composer, J0_2.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
