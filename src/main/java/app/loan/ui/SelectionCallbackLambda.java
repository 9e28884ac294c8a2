/*
 * Sends EditLoanPlanDialogDismissed through the captured handler on every call and returns Unit; a
 * null handler throws NullPointerException.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.card.HomeEvent;
import events.UiEventHandler;

public final class SelectionCallbackLambda implements Function0 {
    public final UiEventHandler callback;

    public SelectionCallbackLambda(UiEventHandler uiEventHandler) {
        this.callback = uiEventHandler;
    }

    @Override
    public final Object invoke() {
        this.callback.handle(HomeEvent.EditLoanPlanDialogDismissed.INSTANCE);
        return Unit.INSTANCE;
    }
}
