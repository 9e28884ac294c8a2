/*
 * Wraps a Function0 with an int mode. Invoking it calls the wrapped action once and returns Unit,
 * and both switch branches, mode 0 and any other value, do the same thing.
 */
package affirm.ui.modal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final int mode;

    public DelegatingAction(Function0 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    public final Function0 action;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
