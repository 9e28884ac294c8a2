package app.search3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs the confirm callback and, unless already dismissed, updates the captured state. */
public final class DismissAction implements Function0 {
    public final Function0 onConfirm;
    public final boolean dismissed;
    public final Q0.l_2 state;
    public DismissAction(Function0 onConfirm, boolean dismissed, Q0.l_2 state) {
        this.onConfirm = onConfirm;
        this.dismissed = dismissed;
        this.state = state;
    }
    @Override
    public final Object invoke() {
        // onConfirm runs before the state update; if it throws, state.o(true) is skipped. With
        // dismissed true, only onConfirm runs.
        this.onConfirm.invoke();
        if (!this.dismissed) this.state.o(true);
        return Unit.INSTANCE;
    }
}
