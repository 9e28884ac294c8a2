/*
 * Adapts any Function0 to one that returns Unit: invoke runs the wrapped callback, drops its
 * result and returns Unit.INSTANCE.
 */
package app.fenreto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0 {
    public final Function0 callback;

    public CallbackInvoker(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
