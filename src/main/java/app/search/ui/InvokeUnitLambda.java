/*
 * Wraps a Function0 so its result is dropped and Unit is returned instead.
 */
package app.search.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Invokes the wrapped action and returns Unit.
 */
public final class InvokeUnitLambda implements Function0 {

    public final Function0 action;

    public InvokeUnitLambda(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Whatever action returns is discarded; an exception from it propagates to the caller.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
