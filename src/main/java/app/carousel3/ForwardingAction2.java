/*
 * Zero-argument callback that runs the wrapped action and returns Unit, dropping whatever the
 * action itself returned.
 */
package app.carousel3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForwardingAction2 implements Function0 {
    public final Function0 action;

    public ForwardingAction2(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
