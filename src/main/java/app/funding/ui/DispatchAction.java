package app.funding.ui;

import com.eldarix.guarantee.implementation.compose.pages.JaldelinPresenter;
import com.eldarix.savings.v2.implementation.accounts.ui.LinkedBankAccountsPresenter;

import app.accounts.plaid.LinkedBankAccountsState;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.subjects.CompletableSubject;

/**
 * The type of target depends on caseIndex: 0 a JaldelinPresenter, 1 a CompletableSubject, and
 * anything else a LinkedBankAccountsPresenter.
 */
public final class DispatchAction implements Action {
  public final int caseIndex;
  public final Object target;

  public DispatchAction(Object target, int caseIndex) {

    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (caseIndex) {
      case 0:

        ((JaldelinPresenter) target).getStateHolder().setLoadingContent(false);
        return;

      case 1:
        ((CompletableSubject) target).onComplete();
        return;

      default:
        LinkedBankAccountsPresenter presenter = (LinkedBankAccountsPresenter) target;
        // Only the loading flag is replaced, with false; the other ten fields keep their values.
        LinkedBankAccountsState state = presenter.getState();
        presenter.setState(state.copy(false, state.getLinkedAccounts(), state.getTitle(), state.getLimitCounter(),
            state.getLinkNewAccount(), state.getEditBankAccounts(), state.getBottomSheetMode(), state.getVerifyInfoModal(),
            state.getLinkMicroDepositModal(), state.getMaxWarningMenuItem(), state.getPlaidItemId()));
        return;
    }
  }
}
