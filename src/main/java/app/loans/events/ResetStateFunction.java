package app.loans.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import loan.details.state.LoanDetailsPageState;

public final class ResetStateFunction implements Function0<Unit> {

    public final LoanPresenter presenter;

    public ResetStateFunction(LoanPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Same cleared copy as the two refresh actions except for the field it clears. Returns
     * Unit.INSTANCE so it can serve as a Function0.
     */
    @Override
    public final Unit invoke() {
        LoanPresenter presenter = this.presenter;
        LoanDetailsPageState state = presenter.getState();
        presenter.setState(state.copy(
            state.getCardInfoState(), state.getLoanDetails(), state.isCancellingLoan(),
            state.getCardInWallet(), state.isBrowserOrigin(), state.getCanAutofill(),
            state.isStartingCheckout(), false, state.getUserName()));
        return Unit.INSTANCE;
    }
}
