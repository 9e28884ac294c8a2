/*
 * Zero-argument wrapper that runs its captured Function0 and returns Unit. Both branches do the
 * same thing, so variant does not change behavior, and any result of the action is discarded.
 */
package app.activities.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunLambda implements Function0 {
    public final int variant;
    public final Function0 action;

    public RunLambda(Function0 function0, int variant) {
        this.variant = variant;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        if (this.variant != 0) {
            this.action.invoke();
            return Unit.INSTANCE;
        }
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
