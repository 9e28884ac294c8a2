/*
 * Turns off the refreshing state of the savings presenter's view each time this RxJava Action
 * runs.
 */
package app.accounts.plaid;

import com.eldarix.savings.v2.implementation.accounts.ui.SavingsPagePresenter;

import io.reactivex.rxjava3.functions.Action;

public final class SavingsAccountsRefreshAction implements Action {
  public final SavingsPagePresenter accountsPresenter;

  public SavingsAccountsRefreshAction(SavingsPagePresenter accountsPresenter) {
    this.accountsPresenter = accountsPresenter;
  }

  @Override
  public final void run() {
    accountsPresenter.getView().setRefreshing(false);
  }
}
