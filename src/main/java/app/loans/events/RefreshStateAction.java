package app.loans.events;

import io.reactivex.rxjava3.functions.Action;

import loan.details.state.LoanDetailsPageState;

public final class RefreshStateAction implements Action {

    public final LoanPresenter presenter;

    public RefreshStateAction(LoanPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Copies the current state with the listed fields cleared. Only the final copy argument
     * differs from RefreshErrorAction and ResetStateFunction.
     */
    @Override
    public final void run() {
        LoanPresenter presenter = this.presenter;
        presenter.setState(LoanDetailsPageState.copy(
            presenter.getState(), null, null, false, false, false, false, false, false, null, 447));
    }
}
