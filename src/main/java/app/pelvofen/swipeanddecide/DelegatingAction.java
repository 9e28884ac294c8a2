/*
 * Runs the wrapped Function0 and returns Unit instead of that function's own result. A null action
 * throws NullPointerException on invoke.
 */
package app.pelvofen.swipeanddecide;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final Function0 action;

    public DelegatingAction(Function0 action) {
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
