/*
 * Handles each account-state result from an Rx stream against the card tab presenter. A success
 * records the state name in feature flags and clears the add-money prompt, while either error kind
 * is only logged.
 */
package app.card

import app.account.AccountStateNetworkError
import app.account.AccountStateResult
import app.account.AccountStateServerError
import app.account.AccountStateSuccess
import io.reactivex.rxjava3.functions.Consumer

internal class AccountStateConsumer(private val flow: CardTabPresenter) : Consumer<AccountStateResult> {
  override fun accept(it: AccountStateResult) = when (it) {
    is AccountStateSuccess -> {
      flow.featureFlags.setAccountState(it.accountState.name)
      flow.reduce(flow.state.clearAddMoneyPrompt())
    }
    is AccountStateNetworkError -> {
      flow.logError(
        message = "Acme account state network error",
        throwable = it.error.error,
      )
    }
    is AccountStateServerError -> {
      // Server errors carry no throwable here, so only the message reaches the log.
      flow.logError(
        message = "Acme account state server error",
        throwable = null,
      )
    }
  }
}
