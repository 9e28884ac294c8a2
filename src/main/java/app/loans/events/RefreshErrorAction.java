package app.loans.events;

import io.reactivex.rxjava3.functions.Action;

import loan.details.state.LoanDetailsPageState;

public final class RefreshErrorAction implements Action {

    public final LoanPresenter presenter;

    public RefreshErrorAction(LoanPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Same copy as RefreshStateAction except for the field it clears. The state is read and written
     * in two separate steps.
     */
    @Override
    public final void run() {
        LoanPresenter presenter = this.presenter;
        LoanDetailsPageState state = presenter.getState();
        presenter.setState(state.copy(
            state.getCardInfoState(), state.getLoanDetails(), false,
            state.getCardInWallet(), state.isBrowserOrigin(), state.getCanAutofill(),
            state.isStartingCheckout(), state.isGuaranteePfLoading(), state.getUserName()));
    }
}
