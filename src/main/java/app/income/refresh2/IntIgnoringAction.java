/*
 * Accepts one argument, casts it to Number and discards it, returning Unit; an argument that is
 * not a Number throws ClassCastException.
 */
package app.income.refresh2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntIgnoringAction implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        ((Number) p1).intValue();
        return Unit.INSTANCE;
    }
}
