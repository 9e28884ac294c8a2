/*
 * Forwards a Boolean argument to the wrapped callback by unboxing and then reboxing it, so a null
 * or non-Boolean value throws before the callback runs.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanForwarder2 implements Function1 {
    public final Function1 callback;

    public BooleanForwarder2(Function1 callback) {
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        this.callback.invoke(Boolean.valueOf(((Boolean) value).booleanValue()));
        return Unit.INSTANCE;
    }
}
