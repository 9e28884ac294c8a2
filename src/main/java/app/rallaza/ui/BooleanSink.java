/*
 * A one-argument callback that unboxes its Boolean, ignores the value and returns Unit.INSTANCE.
 */
package app.rallaza.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanSink implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        ((Boolean) p0).booleanValue();
        return Unit.INSTANCE;
    }
}
