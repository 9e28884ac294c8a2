/*
 * Kind 0 sends HomeEvent.SwipeAndDecideMibeRaUnavailableSeen and kind 1 sends
 * CashflowIntroPresenter.UiEvent.DismissErrorDialog, each to target as a UiEventHandler. Any other
 * kind treats target as a LoanPresenter and replaces its LoanDetailsPageState. The target is cast
 * only inside the chosen branch.
 */
package app.loan.ui;

import app.card.HomeEvent;
import app.loans.events.LoanPresenter;
import loan.details.state.LoanDetailsPageState;
import com.eldarix.cashflow.implementation.cashflow.ui.intro.CashflowIntroPresenter;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sends the event chosen by {@code kind} to the handler, or updates the loan presenter's state.
 */
public final class RefreshLambda implements Function0 {
    public final int kind;
    public final Object target;

    public RefreshLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                HomeEvent.SwipeAndDecideMibeRaUnavailableSeen swipeAndDecideMibeRaUnavailableSeen = HomeEvent.SwipeAndDecideMibeRaUnavailableSeen.INSTANCE;
                ((UiEventHandler) this.target).handle(swipeAndDecideMibeRaUnavailableSeen);
                return Unit.INSTANCE;
            case 1:
                CashflowIntroPresenter.UiEvent.DismissErrorDialog dismissErrorDialog = CashflowIntroPresenter.UiEvent.DismissErrorDialog.INSTANCE;
                ((UiEventHandler) this.target).handle(dismissErrorDialog);
                return Unit.INSTANCE;
            default:
                LoanPresenter loanPresenter = (LoanPresenter) this.target;
                // Replaces the presenter's state with a copy of the current one in which only
                // isGuaranteePfLoading is set.
                LoanDetailsPageState s = loanPresenter.getState();
                // Every other field is read from the same snapshot s and passed back in copy's
                // positional order, with the literal true in eighth place. If a field is added to
                // the state or copy's parameters are reordered, this call has to match, or values
                // land in the wrong slots.
                loanPresenter.setState(s.copy(s.getCardInfoState(), s.getLoanDetails(), s.isCancellingLoan(), s.getCardInWallet(), s.isBrowserOrigin(), s.getCanAutofill(), s.isStartingCheckout(), true, s.getUserName()));
                return Unit.INSTANCE;
        }
    }
}
