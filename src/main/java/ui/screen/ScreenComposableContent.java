package ui.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.l_2;

public final class ScreenComposableContent implements Function2 {

    public static final ScreenComposableContent INSTANCE = new ScreenComposableContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        // Calls G only when the low two bits of the flags equal 2 and i() returns true. Otherwise
        // it does nothing.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
