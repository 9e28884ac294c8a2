/*
 * Wraps a Function0 so that invoking this object runs it and returns Unit.INSTANCE. The int mode
 * decides whether a null action is allowed.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvokeAction implements Function0<Unit> {
    public final Function0<Unit> action;
    public final int defaultValue;

    public ConditionalInvokeAction(Function0<Unit> action, int mode) {
        this.defaultValue = mode;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Mode 0 always has an action; other modes may pass none.
        switch (this.defaultValue) {
            // In mode 0 the action is called without a null check, so a null action throws
            // NullPointerException.
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                // For any nonzero mode a null action makes invoke a no-op.
                if (this.action != null) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
