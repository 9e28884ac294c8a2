/*
 * Function0 that invokes the wrapped action when one is present, discards its result, and always
 * returns Unit, so a null action does nothing.
 */
package app.screen.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OptionalAction implements Function0 {
    public final Function0 action;

    public OptionalAction(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Function0 action = this.action;
        if (action != null) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
