package app.amount.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;
import z0.l_2;

/**
 * Function2 that re-runs TextScreen with the captured text.
 */
public final class TextScreenLambda implements Function2 {
    public final String text;

    public TextScreenLambda(String text, int changed) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        // The flags are always J0_2.a(1).
        LoanAmountPageKt.TextScreen(this.text, composer, J0_2.a(1));
        return Unit.INSTANCE;
    }
}
