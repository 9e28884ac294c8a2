/*
 * Accepts a Boolean, discards it and returns Unit. Unboxing throws NullPointerException on null
 * and ClassCastException on any non-Boolean argument.
 */
package app.pelvofen.swipeanddecide;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanIgnoreAction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return Unit.INSTANCE;
    }
}
