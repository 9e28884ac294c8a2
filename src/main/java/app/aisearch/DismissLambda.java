/*
 * Remembered by DialogLambda and used as the IconButton click handler. It combines the click
 * callback with focus handling, so one tap both performs the action and can drop focus.
 */
package app.aisearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the click action, then calls focusManager.clearFocus(true) only when keepFocus is false.
 */
public final class DismissLambda implements Function0 {
    public final Function0 onClick;
    public final boolean keepFocus;
    public final androidx.compose.ui.focus.FocusManager focusManager;

    public DismissLambda(Function0 onClick, boolean keepFocus, androidx.compose.ui.focus.FocusManager focusManager) {
        this.onClick = onClick;
        this.keepFocus = keepFocus;
        this.focusManager = focusManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The action runs first, so focus is cleared only after the action has returned normally.
        this.onClick.invoke();
        if (!this.keepFocus) {
            this.focusManager.clearFocus(true);
        }
        return Unit.INSTANCE;
    }
}
