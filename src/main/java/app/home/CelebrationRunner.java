/*
 * Zero-argument callback whose behavior is fixed by actionId at construction. Id 0 sends
 * CloseAction to a home page's event handler and returns Unit. Any other id builds a presenter for
 * a cashflow celebration page from its factory, UI events and path, and returns it.
 */
package app.home;

import com.eldarix.cashflow.implementation.cashflow.ui.celebration.CashflowCelebrationPageContainer;
import com.eldarix.superapp.implementation.ui.IAHomeV2Page;

import app.compose.BaseComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CelebrationRunner implements Function0 {
    public final int actionId;
    public final BaseComposeView target;

    public CelebrationRunner(BaseComposeView baseComposeView, int actionId) {
        this.actionId = actionId;
        this.target = baseComposeView;
    }

    @Override
    public final Object invoke() {
        // target is cast to the type the chosen branch expects, so pairing an id with the wrong
        // view throws ClassCastException on invoke.
        switch (actionId) {
            case 0:
                ((IAHomeV2Page) this.target).getEvents().handle(CloseAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                CashflowCelebrationPageContainer cashflowCelebrationPageContainer = (CashflowCelebrationPageContainer) this.target;
                return cashflowCelebrationPageContainer.getPresenterFactory().create(cashflowCelebrationPageContainer.getUiEvents(), cashflowCelebrationPageContainer.getPath());
        }
    }
}
