package app.amount.events;

import app.loanamount.LoanAmountPageV2State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;

import z0.J0_2;
import z0.l_2;

/**
 * Function2 that re-runs FloatScreen with the captured state, handler and value. The first invoke
 * argument must be an l_2.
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
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        // The second argument must be a Number, or this cast throws before FloatScreen runs.
        int intValue = ((Number) obj2).intValue();
        int changedFlags = J0_2.a(73);
        LoanAmountPageV2State state = this.state;
        UiEventHandler eventHandler = this.eventHandler;
        float value = this.value;
        // FloatScreen always receives J0_2.a(73), whatever flags the caller gave.
        LoanAmountPageKt.FloatScreen(state, eventHandler, value, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
