/*
 * Adapts a wrapped no-argument function so that calling invoke runs it once, drops its result and
 * returns Unit.
 */
package app.incentives.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingCallbackVoid implements Function0 {
    public final Function0 callback;

    public DelegatingCallbackVoid(Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
