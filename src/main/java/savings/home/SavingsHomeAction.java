/*
 * An RxJava Action whose kind picks its target. Kind 0 calls setLoading2(false) on the savings
 * home page, and any other value replaces a LoanPresenter's state with a copy.
 */
package savings.home;

import app.loans.events.LoanPresenter;
import loan.details.state.LoanDetailsPageState;

import com.eldarix.savings.v2.implementation.home.ui.SavingsHomePageV2;

import io.reactivex.rxjava3.functions.Action;

public final class SavingsHomeAction implements Action {
  public final int kind;
  public final Object target;

  public SavingsHomeAction(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        ((SavingsHomePageV2) ((SavingsHomePresenter) this.target).getPage()).setLoading2(false);
        return;
      default:
        {
          // The target must match the kind, so a SavingsHomePresenter given with a nonzero kind
          // throws ClassCastException here.
          LoanPresenter presenter = (LoanPresenter) this.target;
          // Copies the current state, overriding only its third property with false.
          LoanDetailsPageState state = presenter.getState();
          // All nine values are passed by position, so they must stay in the order that copy
          // declares.
          presenter.setState(
              state.copy(
                  state.getCardInfoState(), state.getLoanDetails(), false, state.getCardInWallet(), state.isBrowserOrigin(), state.getCanAutofill(), state.isStartingCheckout(), state.isGuaranteePfLoading(), state.getUserName()));
          return;
        }
    }
  }
}
