/*
 * Adapts a Function0 to one that runs it, drops its result and returns Unit.
 */
package app.ui5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionUnitAdapter implements Function0 {
    public final Function0 action;

    public ActionUnitAdapter(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
