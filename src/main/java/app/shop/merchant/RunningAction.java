/*
 * Runs the wrapped Function0 once and returns Unit.
 */
package app.shop.merchant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunningAction implements Function0 {
    public final int kind;
    public final Function0 action;

    public RunningAction(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so kind has no effect; any value, including 0, runs
        // action once.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
