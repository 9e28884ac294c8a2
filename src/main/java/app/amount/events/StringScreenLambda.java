package app.amount.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;

import z0.J0_2;
import z0.l_2;

/**
 * Function2 that re-runs StringScreen with the captured handler and text. The first invoke
 * argument must be an l_2.
 */
public final class StringScreenLambda implements Function2 {
    public final int changed;
    public final UiEventHandler eventHandler;
    public final String text;

    public StringScreenLambda(int changed, UiEventHandler eventHandler, String text) {
        this.text = text;
        this.eventHandler = eventHandler;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        // Bit 0 is set on the captured flags, so 4 becomes 5.
        LoanAmountPageKt.StringScreen(J0_2.a(this.changed | 1), this.eventHandler, this.text, composer);
        return Unit.INSTANCE;
    }
}
