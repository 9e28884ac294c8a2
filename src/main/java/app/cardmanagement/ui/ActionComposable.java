/*
 * Composable lambda that renders the support button by calling
 * CardManagementComposablesKt.supportButton with the stored UiEventHandler and the Composer
 * received as p1.
 */
package app.cardmanagement.ui;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ActionComposable implements Function2 {
    /**
     * The only captured state; it is forwarded unchanged as the second argument of supportButton
     * on every invocation.
     */
    public final UiEventHandler onAction;

    public ActionComposable(UiEventHandler onAction, int $changed) {
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // $changed is dropped and p2 is ignored. supportButton always receives RecomposeScopeImplKt.updateChangedFlags(9).
        CardManagementComposablesKt.supportButton(RecomposeScopeImplKt.updateChangedFlags(9), onAction, composer);
        return Unit.INSTANCE;
    }
}
