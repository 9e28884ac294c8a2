package app.loans.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import loan.details.state.LoanDetailsPageState;

public final class ResetStateFunction implements Function0 {

    public final LoanPresenter presenter;

    public ResetStateFunction(LoanPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Same cleared copy as the two refresh actions except for the final argument. Returns
     * Unit.INSTANCE so it can serve as a Function0.
     */
    @Override
    public final Object invoke() {
        LoanPresenter presenter = this.presenter;
        presenter.setState(LoanDetailsPageState.copy(
            presenter.getState(), null, null, false, false, false, false, false, false, null, 383));
        return Unit.INSTANCE;
    }
}
