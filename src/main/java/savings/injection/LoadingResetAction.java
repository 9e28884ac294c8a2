/*
 * Holds one SavingsManagementPresenter and, when RxJava runs this Action, calls setLoading(false)
 * on it to clear loading.
 */
package savings.injection;

import io.reactivex.rxjava3.functions.Action;

public final class LoadingResetAction implements Action {
  public final SavingsManagementPresenter presenter;

  public LoadingResetAction(SavingsManagementPresenter presenter) {
      this.presenter = presenter;
  }

  @Override
  public final void run() {
      this.presenter.setLoading(false);
  }
}
