/*
 * When run as an RxJava Action, turns off the loading state on the presenter's current view by
 * calling setLoading(false).
 */
package app.auth.session;

import io.reactivex.rxjava3.functions.Action;

public final class SessionLogoutAction implements Action {
  public final BasePresenter presenter;

  @Override
  public final void run() {
    this.presenter.getView().setLoading(false);
  }

  public SessionLogoutAction(BasePresenter presenter) {
    this.presenter = presenter;
  }
}
