package app.search4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import Q0.l_2;

public final class ToggleLambda implements Function0 {
    public ToggleLambda(final Function0 action, final boolean enabled, final l_2 state) {
        this.action = action;
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // The action always runs first. state.o(true) follows only when enabled is false.
        this.action.invoke();
        if (!this.enabled) {
            this.state.o(true);
        }
        return Unit.INSTANCE;
    }

    public final Function0 action;
    public final boolean enabled;
    public final l_2 state;
}
