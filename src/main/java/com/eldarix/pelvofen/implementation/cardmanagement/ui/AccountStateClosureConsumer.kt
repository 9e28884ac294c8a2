/*
 * Handles each account closure result from the stream the card management page starts on attach.
 * Error variants go to the presenter's page, and closure info updates the view model state.
 */
package com.eldarix.pelvofen.implementation.cardmanagement.ui

import affirm.state.AccountClosureInfo
import affirm.state.AccountClosureNetworkError
import affirm.state.AccountClosureServerError
import affirm.state.AccountClosureState
import io.reactivex.rxjava3.functions.Consumer

class AccountStateClosureConsumer(val presenter: CardManagementPresenter) : Consumer<AccountClosureState> {
  override fun accept(accountStateClosureState: AccountClosureState) {
    when (accountStateClosureState) {
      is AccountClosureNetworkError -> presenter.page.onSuccess(accountStateClosureState.error)
      is AccountClosureServerError -> presenter.page.onError(accountStateClosureState.error)
      is AccountClosureInfo -> {
        val viewModel = presenter.viewModel
        // copy keeps every other field, and a cardClosed of true gives a cardAvailable of false.
        viewModel.state = viewModel.state.copy(cardAvailable = !accountStateClosureState.cardClosed)
      }
    }
  }
}
