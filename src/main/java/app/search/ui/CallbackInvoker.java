/*
 * Wraps a Function0 so that invoking it runs the captured callback, discards the callback's result
 * and returns Unit.
 */
package app.search.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0 {
    public final Function0 $callback;

    public CallbackInvoker(Function0 callback) {
        this.$callback = callback;
    }

    @Override
    public final Object invoke() {
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
