/*
 * Takes one argument, casts it to Boolean, unboxes it and discards the value, then returns Unit.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanConsumer
implements Function1 {
    @Override
    public final Object invoke(Object object) {
        ((Boolean)object).booleanValue();
        return Unit.INSTANCE;
    }
}
