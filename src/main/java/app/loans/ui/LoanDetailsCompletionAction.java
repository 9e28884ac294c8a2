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

  /**
   * On success the whole state is replaced through copy$default. On failure only the loading flag
   * is cleared.
   */
  @Override
  public final void run() {
    if(success) {
      LoanDetailViewModel viewModel = presenter.viewModel;
      viewModel.setState(LoanDetailState.copy$default(viewModel.getState(), false, false, 0, null, null, 0, 507));
    } else {
      presenter.viewModel.setLoading(false);
    }
    // This runs on both paths, so the page result is always recorded as Canceled.
    presenter.performanceTracker.trackResult(LoanDetailPresenter2.successRatePage, PerformanceTracker.TrackingStatus.Canceled.INSTANCE);
  }
}
