/*
 * Runs the stored Function0 and returns Unit whatever the action returns; for every mode, invoke
 * calls the action exactly once.
 */
package app.shop.merchant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VoidActionWrapper implements Function0 {
    /**
     * A null action makes invoke throw NullPointerException.
     */
    public final Function0 action;
    public final int mode;
    public VoidActionWrapper(Function0 action, int mode) { this.mode = mode; this.action = action; }

    @Override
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
