/*
 * Wraps a Function0 so that calling it runs the callback, ignores its return value and returns
 * Unit.
 */
package app.ui5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackUnitAdapter implements Function0 {
    public final Function0 callback;

    public CallbackUnitAdapter(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
