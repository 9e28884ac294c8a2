/*
 * Wraps a Function0 so that invoking the wrapper runs it and returns Unit, dropping whatever the
 * wrapped action returned.
 */
package app.copy.compose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final Function0 action;

    public ActionRunner(Function0 action) {
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        runAction();
        return Unit.INSTANCE;
    }

    public final void runAction() {
        this.action.invoke();
    }
}
