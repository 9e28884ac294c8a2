/*
 * Wraps an action and runs it on invoke. The variant decides whether a null action is checked for.
 */
package app.depositwithdraw2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the wrapped action; variant 0 calls it directly, other variants skip a null action.
 */
public final class OptionalAction implements Function0 {
    public final int variant;
    public final Function0<Unit> $action;

    public OptionalAction(Function0<Unit> function0, int variant) {
        this.variant = variant;
        this.$action = function0;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    // Variant 0 calls the action without a null check, so a null action throws
                    // NullPointerException here.
                    this.$action.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The action is read into a local once, so the reference that is null-checked
                    // is the same one that is invoked.
                    Function0<Unit> action = this.$action;
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
