package app.cardmanagement.ui;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;
import z0.l_2;

public final class ActionComposable implements Function2 {
    public final UiEventHandler onAction;

    public ActionComposable(UiEventHandler onAction, int $changed) {
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        l_2 composer = (l_2) p1;
        ((Integer) p2).intValue();
        // $changed is dropped and p2 is ignored. supportButton always receives J0_2.a(9).
        CardManagementComposablesKt.supportButton(J0_2.a(9), onAction, composer);
        return Unit.INSTANCE;
    }
}
