/*
 * Runs a wrapped Function0 when invoked, with the int mode choosing how null is handled. Mode 0
 * calls the action unconditionally.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OptionalInvokeAction implements Function0<Unit> {
    public final Function0<Unit> action;
    public final int defaultValue;

    public OptionalInvokeAction(Function0<Unit> action, int mode) {
        this.defaultValue = mode;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // A null action in mode 0 throws NullPointerException here.
        if (defaultValue == 0) {
          action.invoke();
          return Unit.INSTANCE;
        }

        // Any nonzero mode tolerates a null action and returns without calling anything.
        if (action == null) {
            return Unit.INSTANCE;
        }

        action.invoke();

        return Unit.INSTANCE;
    }
}
