package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;
import z0.l_2;

/**
 * Holds no state and draws CvvLabel with J0_2.a(1) on every call.
 */
public final class FlagsOnlyLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        ((Integer) obj2).intValue();
        CardDetailsKt.CvvLabel(composer, J0_2.a(1));
        return Unit.INSTANCE;
    }
}
