package app.aisearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the click action, then calls focusManager.o(true) only when keepFocus is false.
 */
public final class DismissLambda implements Function0 {
    public final Function0 onClick;
    public final boolean keepFocus;
    public final Q0.l_2 focusManager;

    public DismissLambda(Function0 onClick, boolean keepFocus, Q0.l_2 focusManager) {
        this.onClick = onClick;
        this.keepFocus = keepFocus;
        this.focusManager = focusManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // onClick always runs first, even when keepFocus is true.
        this.onClick.invoke();
        if (!this.keepFocus) {
            this.focusManager.o(true);
        }
        return Unit.INSTANCE;
    }
}
