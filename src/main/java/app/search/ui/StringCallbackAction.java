/*
 * An action that calls a two-argument callback with the captured text and Boolean.TRUE, then
 * returns Unit.
 */
package app.search.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StringCallbackAction implements Function0<Unit> {
    public final Function2 $callback;
    public final String $text;

    public StringCallbackAction(String text, Function2 function) {
        this.$callback = function;
        this.$text = text;
    }

    @Override
    public final Unit invoke() {
        // The flag is always TRUE for this action, so only the captured text varies between
        // instances.
        Boolean bool = Boolean.TRUE;
        this.$callback.invoke(this.$text, bool);
        return Unit.INSTANCE;
    }
}
