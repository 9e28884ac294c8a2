/*
 * An RxJava Action that casts the presenter's page to SavingsHomePageV2 and calls
 * setLoading2(false), matching kind 0 of SavingsHomeAction.
 */
package savings.home;

import com.eldarix.savings.v2.implementation.home.ui.SavingsHomePageV2;

import io.reactivex.rxjava3.functions.Action;

public final class SavingsHomeHideAction implements Action {
  public final SavingsHomePresenter presenter;

  public SavingsHomeHideAction(SavingsHomePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    ((SavingsHomePageV2) presenter.getPage()).setLoading2(false);
  }
}
