/*
 * Acts like the toggle action. invoke passes the inverse of the captured flag to the stored
 * callback, so a captured false sends true, and it skips the call when the callback is null.
 */
package app.compose.label;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CheckboxToggleCallback implements Function0 {
    public final Function1 shift;
    public final boolean changed;

    @Override
    public final Object invoke() {
        Function1 function1 = this.shift;
        if (function1 != null) {
            function1.invoke(Boolean.valueOf(!this.changed));
        }
        return Unit.INSTANCE;
    }

    /**
     * The callback goes into shift and the state to invert goes into changed. The flag is fixed at
     * construction, so each invoke sends the same value.
     */
    public CheckboxToggleCallback(Function1 $dispatch, boolean $checked) {
        this.shift = $dispatch;
        this.changed = $checked;
    }
}
