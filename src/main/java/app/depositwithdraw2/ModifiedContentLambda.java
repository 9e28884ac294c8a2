/*
 * Captures the continue button's modifier, enabled flag, event handler and caller flags so the
 * button can be recomposed later through a (Composer, Integer) function. invoke forwards these to
 * DepositWithdrawContentKt.ContinueButton along with the composer and a flag word derived from the
 * stored one.
 */
package app.depositwithdraw2;

import androidx.compose.ui.Modifier;
import events.UiEventHandler;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedContentLambda implements Function2 {

    public final Modifier modifier;

    public final boolean enabled;

    public final UiEventHandler eventHandler;

    public final int changed;

    public ModifiedContentLambda(Modifier modifier, boolean enabled, UiEventHandler uiEventHandler, int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.eventHandler = uiEventHandler;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Example: a stored changed of 6 becomes 7 after the OR, and 7 is what updateChangedFlags
        // receives. The field itself is never modified.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        boolean enabled = this.enabled;
        UiEventHandler uiEventHandler = this.eventHandler;
        DepositWithdrawContentKt.ContinueButton(this.modifier, enabled, uiEventHandler, composer, a);
        return Unit.INSTANCE;
    }
}
