package app.rallaza.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.l_2;

public final class EmptyPlaceholder implements Function2 {
    public static final EmptyPlaceholder INSTANCE = new EmptyPlaceholder();

    @Override
    public final Object invoke(Object p0, Object p1) {
        l_2 composer = (l_2) p0;
        // Draws nothing either way. G() runs only when p1 & 3 equals 2 and composer.i() is true.
        if (((((Number) p1).intValue() & 3) != 2 || !composer.i())) {
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
