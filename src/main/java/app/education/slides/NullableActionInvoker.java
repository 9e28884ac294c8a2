/*
 * A zero-argument callback that calls a stored action when one is present.
 */
package app.education.slides;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NullableActionInvoker implements Function0 {
    public final Function0 action;

    public NullableActionInvoker(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Function0 action = this.action;
        // With a null action the call does nothing and still returns Unit, so callers need no null
        // check of their own.
        if (action != null) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
