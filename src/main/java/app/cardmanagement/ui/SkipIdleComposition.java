package app.cardmanagement.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.l_2;

public final class SkipIdleComposition implements Function2 {

    public static final SkipIdleComposition INSTANCE = new SkipIdleComposition();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        l_2 composer = (l_2) p1;
        // Calls G() only when the low two bits of p2 equal 2 and composer.i() is true. For
        // example, 6 qualifies but 3 does not.
        if ((((Number) p2).intValue() & 3) == 2 && composer.i()) {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
