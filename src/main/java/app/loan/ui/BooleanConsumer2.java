/*
 * Accepts one Boolean, unboxes and ignores it, and returns Unit; a null argument throws
 * NullPointerException.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanConsumer2 implements Function1 {
    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return Unit.INSTANCE;
    }
}
