package app.feed.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.l_2;

// Emits no content; only skips its group when recomposition may be skipped.
public final class ComposableSingleton implements Function2 {
    public static final ComposableSingleton INSTANCE = new ComposableSingleton();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        // Both the low-bit test and composer.i() must pass, e.g. 6 & 3 = 2 passes while 7 & 3 = 3
        // does not.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
