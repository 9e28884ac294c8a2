/*
 * Wraps a Function1 so that a Boolean passed to invoke is forwarded unchanged, and Unit is
 * returned in place of the callback's own result.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards a boolean to the wrapped callback.
 */
public final class BooleanConsumer implements Function1 {
    public final Function1 onValue;

    public BooleanConsumer(Function1 onValue) {
        this.onValue = onValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        this.onValue.invoke(value);
        return Unit.INSTANCE;
    }
}
