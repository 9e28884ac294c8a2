/*
 * Composable lambda that draws the card management menu, handing the stored UiEventHandler to
 * cardManagementMenu together with the Composer received as p1.
 */
package app.cardmanagement.ui;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ActionOnlyComposable implements Function2 {
    /**
     * The only state kept; it is passed unchanged on every invocation, so the menu always reports
     * to the same handler.
     */
    public final UiEventHandler onAction;

    /**
     * $changed is dropped. cardManagementMenu always receives RecomposeScopeImplKt.updateChangedFlags(9), followed by onAction and
     * the composer.
     */
    public ActionOnlyComposable(UiEventHandler onAction, int $changed) {
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        CardManagementComposablesKt.cardManagementMenu(
                RecomposeScopeImplKt.updateChangedFlags(9), onAction, composer);
        return Unit.INSTANCE;
    }
}
