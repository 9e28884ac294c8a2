/*
 * Wraps another zero-argument callback: invoke runs it, throws away whatever it returns, and
 * returns Unit instead.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackInvokeLambda implements Function0 {
    public final Function0 callback;

    public CallbackInvokeLambda(Function0 callback) {
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
