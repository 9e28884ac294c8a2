/*
 * Wraps a SavingsManagementPresenter as an RxJava Action whose run() turns the presenter's loading
 * state off by calling setLoading(false).
 */
package savings.injection;

import io.reactivex.rxjava3.functions.Action;

public final class FifthLoadingResetAction implements Action {
  public final SavingsManagementPresenter presenter;

  public FifthLoadingResetAction(SavingsManagementPresenter savingsManagementPresenter) {
      this.presenter = savingsManagementPresenter;
  }

  @Override
  public final void run() {
      this.presenter.setLoading(false);
  }
}
