package app.cardmanagement.ui;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;
import z0.l_2;

public final class ActionOnlyComposable implements Function2 {
    public final UiEventHandler onAction;

    /**
     * $changed is dropped. cardManagementMenu always receives J0_2.a(9), followed by onAction and
     * the composer.
     */
    public ActionOnlyComposable(UiEventHandler onAction, int $changed) {
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        l_2 composer = (l_2) p1;
        ((Integer) p2).intValue();
        CardManagementComposablesKt.cardManagementMenu(
                J0_2.a(9), onAction, composer);
        return Unit.INSTANCE;
    }
}
