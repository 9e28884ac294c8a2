package app.loans.events;

import io.reactivex.rxjava3.functions.Action;

import loan.details.state.LoanDetailsPageState;

public final class RefreshErrorAction implements Action {

    public final LoanPresenter presenter;

    public RefreshErrorAction(LoanPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Same copy as RefreshStateAction except for the final argument. The state is read and written
     * in two separate steps.
     */
    @Override
    public final void run() {
        LoanPresenter presenter = this.presenter;
        presenter.setState(LoanDetailsPageState.copy(
            presenter.getState(), null, null, false, false, false, false, false, false, null, 507));
    }
}
