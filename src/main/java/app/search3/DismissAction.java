package app.search3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs the confirm callback and, unless already dismissed, updates the captured state. */
public final class DismissAction implements Function0 {
    public final Function0 onConfirm;
    public final boolean dismissed;
    public final androidx.compose.ui.focus.FocusManager state;
    public DismissAction(Function0 onConfirm, boolean dismissed, androidx.compose.ui.focus.FocusManager state) {
        this.onConfirm = onConfirm;
        this.dismissed = dismissed;
        this.state = state;
    }
    @Override
    public final Object invoke() {
        // onConfirm runs before the state update; if it throws, state.clearFocus(true) is skipped. With
        // dismissed true, only onConfirm runs.
        this.onConfirm.invoke();
        if (!this.dismissed) this.state.clearFocus(true);
        return Unit.INSTANCE;
    }
}
