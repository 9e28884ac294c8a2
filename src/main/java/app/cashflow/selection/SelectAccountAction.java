/*
 * No-argument callback that sends the shared select account event to the captured handler each
 * time it runs and returns Unit.
 */
package app.cashflow.selection;

import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountSelectionRouter;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectAccountAction implements Function0 {
    public final UiEventHandler onAction;

    public SelectAccountAction(UiEventHandler onAction) {
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        this.onAction.onEvent(AccountSelectionRouter.AccountSelectionRouterView.SelectAccountClicked.instance);
        return Unit.INSTANCE;
    }
}
