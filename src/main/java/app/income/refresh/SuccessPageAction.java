/*
 * A zero-argument callback with four bodies chosen by kind: closing an IncomeRefreshSuccessPage,
 * reading a ValviRoState scroll-to-top value, invoking a wrapped Function0, or sending a
 * DismissBottomSheet event to a UiEventHandler.
 */
package app.income.refresh;

import com.eldarix.checkout.implementation.compose.pages.AdaptiveTermsPresenter;
import com.eldarix.superapp.implementation.income.IncomeRefreshSuccessPage;
import com.eldarix.superapp.implementation.income.IncomeRefreshSuccessPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import valviro.ValviRoState;

import events.UiEventHandler;

public final class SuccessPageAction implements Function0 {
    // Selects which callback body invoke() runs.
    public final int kind;
    public final Object owner;

    public SuccessPageAction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The owner's type per kind: 0 IncomeRefreshSuccessPage, 1 ValviRoState, 2
        // Function0, anything else UiEventHandler. A wrong pairing throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((IncomeRefreshSuccessPage) this.owner).getEvents().accept(IncomeRefreshSuccessPresenter.Event.Close.CLOSE);
                return Unit.INSTANCE;
            case 1:
                // Unlike the other branches, this one returns the state's scrollToTop field itself
                // rather than Unit, so kind 1 callers receive a value.
                return ((ValviRoState) this.owner).scrollToTop;
            // Kind 2 only delegates, drops whatever the wrapped function returns and yields Unit.
            case 2:
                ((Function0) this.owner).invoke();
                return Unit.INSTANCE;
            default:
                ((UiEventHandler) this.owner).onEvent(AdaptiveTermsPresenter.AdaptiveTermsEvent.DismissBottomSheet.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
