/*
 * Rx Action that, when run, clears one flag in the presenter's view-model state and then records
 * the page result as Canceled in the performance tracker.
 */
package app.loans.ui;

import com.eldarix.loans.implementation.details.LoanDetailPresenter2;
import app.performance.PerformanceTracker;

import io.reactivex.rxjava3.functions.Action;

public final class LoanDetailsCompletionAction implements Action {
  public final boolean success;
  public final LoanDetailPresenter2 presenter;

  public LoanDetailsCompletionAction(LoanDetailPresenter2 presenter, boolean success) {
    super();
    this.success = success;
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    // When success is true, the state is rebuilt with copy, changing only the third argument to
    // false and carrying every other field over. Otherwise only setLoading(false) runs.
    if(success) {
      LoanDetailViewModel viewModel = presenter.getViewModel();
      LoanDetailState state = viewModel.getState();
      viewModel.setState(state.copy(state.getLocale(), state.isLoading(), false, state.getUserName(), state.getLoanAri(), state.getDefaultPagePosition(), state.getLoanDetail(), state.getDialogActionData(), state.getIconAutopay()));
    } else {
      presenter.getViewModel().setLoading(false);
    }
    // Runs on both branches, so the result is always recorded as Canceled.
    presenter.getPerformanceTracker().trackResult(LoanDetailPresenter2.successRatePage, PerformanceTracker.TrackingStatus.Canceled.INSTANCE);
  }
}
