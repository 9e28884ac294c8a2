/*
 * Wraps a Function0 so that invoking this object runs it once, discards its return value and
 * returns Unit.
 */
package compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokingAction implements Function0 {
    public final Function0 action;

    public InvokingAction(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
