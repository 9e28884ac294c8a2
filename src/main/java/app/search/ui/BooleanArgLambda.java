/*
 * Adapts a one-argument Boolean callback to the two-argument callback by putting the captured key
 * first, so one callback can serve many keys.
 */
package app.search.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Forwards a boolean value to the callback together with the captured key.
 */
public final class BooleanArgLambda implements Function1 {
    public final Function2 callback;
    public final String key;

    public BooleanArgLambda(String key, Function2 callback) {
        this.callback = callback;
        this.key = key;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument must be a Boolean: null throws NullPointerException at the unboxing below,
        // and any other type throws ClassCastException.
        Boolean value = (Boolean) arg;
        value.booleanValue();

        this.callback.invoke(this.key, value);
        return Unit.INSTANCE;
    }
}
