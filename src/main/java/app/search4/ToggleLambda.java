/*
 * A click handler that runs a stored action and then may clear focus, depending on the enabled
 * flag captured at construction.
 */
package app.search4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.focus.FocusManager;

public final class ToggleLambda implements Function0 {
    public ToggleLambda(final Function0 action, final boolean enabled, final FocusManager state) {
        this.action = action;
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // The action always runs first. state.clearFocus(true) follows only when enabled is false.
        this.action.invoke();
        if (!this.enabled) {
            // Passing true forces focus to be cleared; if action throws, this line is not reached.
            this.state.clearFocus(true);
        }
        return Unit.INSTANCE;
    }

    public final Function0 action;
    public final boolean enabled;
    public final FocusManager state;
}
