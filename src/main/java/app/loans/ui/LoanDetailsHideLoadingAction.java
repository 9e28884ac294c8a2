/*
 * Rx Action that turns off loading by casting the presenter's loading state to LoanDetailPage. Any
 * other implementation makes run throw ClassCastException.
 */
package app.loans.ui;

import com.eldarix.loans.implementation.details.LoanDetailPage;
import com.eldarix.loans.implementation.details.LoanDetailPresenter2;

import io.reactivex.rxjava3.functions.Action;

public final class LoanDetailsHideLoadingAction implements Action {
  public final LoanDetailPresenter2 presenter;

  public LoanDetailsHideLoadingAction(LoanDetailPresenter2 presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    ((LoanDetailPage)presenter.getLoadingState()).setLoading(false);
  }
}
