/*
 * A Compose restart lambda that calls SavingsMagicMomentSheet again with the captured
 * UiEventHandler and the composer it receives.
 */
package actions2;

import androidx.compose.runtime.Composer;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionLambda implements Function2 {
    public final UiEventHandler $action;

    public ActionLambda(UiEventHandler action, int flags) {
        this.$action = action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The mask is the fixed constant 64 | 1 = 65, so the int that the composer passes in has
        // no effect on it.
        int changed = RecomposeScopeImplKt.updateChangedFlags(64 | 1);
        SavingsMagicMomentSheetKt.SavingsMagicMomentSheet(this.$action, composer, changed);
        return Unit.INSTANCE;
    }
}
