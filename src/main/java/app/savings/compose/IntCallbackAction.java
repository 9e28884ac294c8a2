/*
 * Zero-argument action that passes the state's current selected index to an int callback.
 */
package app.savings.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntCallbackAction implements Function0 {
    public final Function1 callback;
    public final FrequencyState2 state;

    public IntCallbackAction(Function1 callback, FrequencyState2 state) {
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The index is read when the action runs, so the latest value is sent; it is boxed to
        // Integer for Function1.
        callback.invoke(state.selectedIndex.getIntValue());
        return Unit.INSTANCE;
    }
}
