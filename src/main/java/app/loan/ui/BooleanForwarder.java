/*
 * Passes a Boolean argument on to onValue unchanged and returns Unit; a non-Boolean argument
 * throws ClassCastException before onValue runs.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanForwarder implements Function1 {
    public final Function1 onValue;

    public BooleanForwarder(Function1 onValue) {
        this.onValue = onValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        this.onValue.invoke(value);
        return Unit.INSTANCE;
    }
}
