/*
 * A no-argument action that calls the stored callback with the negation of the stored flag. A
 * stored true sends false, a stored false sends true, and a null callback makes it do nothing.
 */
package app.compose.label;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CheckboxToggleAction implements Function0 {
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
     * The second argument is the state that gets inverted. It is stored in the field named
     * changed, and the callback is stored in shift.
     */
    public CheckboxToggleAction(Function1 $dispatch2, boolean $checked) {
        this.shift = $dispatch2;
        this.changed = $checked;
    }

}
