/*
 * Pairs a possibly null string with a one-argument callback, so invoking it passes the string on
 * only when it is present.
 */
package app.pelvofen.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NullableStringCallback implements Function0 {
    public final String value;
    public final Function1 callback;

    public NullableStringCallback(String value, Function1 callback) {
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        String value = this.value;
        // A null value skips the callback; Unit is returned either way.
        if (value != null) {
            this.callback.invoke(value);
        }
        return Unit.INSTANCE;
    }
}
