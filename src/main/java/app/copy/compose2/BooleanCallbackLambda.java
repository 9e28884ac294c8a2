/*
 * Compose restart block for the copy-card button. It holds the enabled flag, the event handler and
 * the changed flags from the first call, and replays LoanDetailsScreen.copyCardButton with them.
 */
package app.copy.compose2;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class BooleanCallbackLambda implements Function2 {
    public final boolean $enabled;
    public final UiEventHandler $callback;
    /**
     * The captured flags are reused on every restart.
     */
    public final int $$changed;

    public BooleanCallbackLambda(boolean enabled, UiEventHandler uiEventHandler, int changed) {
        this.$enabled = enabled;
        this.$callback = uiEventHandler;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Object composer, Object changed) {
        // The casts require a Composer and an Integer argument.
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // OR-ing with 1 keeps the captured bits and also sets the low bit. For example, a captured
        // 6 is forwarded as updateChangedFlags(7).
        LoanDetailsScreen.copyCardButton(this.$enabled, this.$callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
