/*
 * Turns a Boolean callback into a stored no-argument action that runs only when the value passed
 * in is true.
 */
package app.search4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanLambda implements Function1 {
    public BooleanLambda(final Function0 action) {
        this.action = action;
    }

    @Override
    public Object invoke(final Object value) {
        // Unboxing throws on a null or non-Boolean value; false just returns Unit.
        if ((boolean)value) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }

    public final Function0 action;
}
