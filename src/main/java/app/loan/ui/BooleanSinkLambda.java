/*
 * Does nothing with its Boolean argument beyond unboxing it, then returns Unit; a non-Boolean
 * argument throws ClassCastException.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanSinkLambda implements Function1 {
    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return Unit.INSTANCE;
    }
}
