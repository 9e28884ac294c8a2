/*
 * Forwards invoke to the stored callback, discards its result and returns Unit; a null callback
 * throws NullPointerException.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {

    public final Function0 action;

    public DelegatingAction(Function0 onClick) {
        this.action = onClick;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        Unit ret = Unit.INSTANCE;
        return ret;
    }
}
