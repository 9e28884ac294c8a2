/*
 * Captures the arguments of one LoanAmountPageKt.ActionScreen call together with its change flags,
 * so that each invoke repeats that call with whatever Composer it is handed.
 */
package app.amount.events;

import app.loanamount.LoanAmountPageV2State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Function2 that re-runs ActionScreen with the captured state, input state and handler. The first
 * invoke argument must be an Composer.
 */
public final class ActionScreenLambda implements Function2 {
    /**
     * Stored flags; invoke ORs in bit 0 before updateChangedFlags, so a stored 4 is passed on as
     * updateChangedFlags(5).
     */
    public final int changed;
    public final LoanAmountPageV2State state;
    public final AmountInputState inputState;
    public final UiEventHandler eventHandler;

    public ActionScreenLambda(LoanAmountPageV2State state, AmountInputState inputState, UiEventHandler eventHandler, int changed) {
        this.state = state;
        this.inputState = inputState;
        this.eventHandler = eventHandler;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second invoke argument is never read; the flags come only from the stored changed
        // value.
        LoanAmountPageKt.ActionScreen(this.state, this.inputState, this.eventHandler, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
