package app.loans.events;

import io.reactivex.rxjava3.functions.Action;

import loan.details.state.LoanDetailsPageState;

public final class RefreshStateAction implements Action {

    public final LoanPresenter presenter;

    public RefreshStateAction(LoanPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Copies the current state with the checkout-starting flag cleared. Only the cleared field
     * differs from RefreshErrorAction and ResetStateFunction.
     */
    @Override
    public final void run() {
        LoanPresenter presenter = this.presenter;
        LoanDetailsPageState state = presenter.getState();
        presenter.setState(state.copy(
            state.getCardInfoState(), state.getLoanDetails(), state.isCancellingLoan(),
            state.getCardInWallet(), state.isBrowserOrigin(), state.getCanAutofill(),
            false, state.isGuaranteePfLoading(), state.getUserName()));
    }
}
