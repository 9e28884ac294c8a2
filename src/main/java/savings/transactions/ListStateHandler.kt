/*
 * Updates the list page from a loaded account state and its recurring deposits. A found account
 * renders the account and logs that recurring deposits were shown. A network error shows a
 * tap-to-retry message, and a missing account shows a generic something-went-wrong message.
 */
package savings.transactions

import analytics.events5.AnalyticsEvent2
import app.savings.StringResources
import app.resources8.StringIds
import app.savings.instruments.AccountState
import com.eldarix.savings.api.network.models.SavingsRecurringDeposit
import kotlin.Pair

internal class ListStateHandler(
  private val presenter: RecurringDepositListPresenter,
) : (Pair<AccountState, List<SavingsRecurringDeposit>>) -> Unit {
  override fun invoke(recurringDepositsPair: Pair<AccountState, List<SavingsRecurringDeposit>>) {
    fun showPage() {
      presenter.page.renderAccount()
      presenter.trackingGateway.logEvent(AnalyticsEvent2.SAVINGS_RECURRING_DEPOSITS_SHOWN)
    }

    fun showNetworkError() {
      presenter.page.showError(StringIds.tap_to_retry)
    }

    fun showErrorNoAccount() {
      presenter.page.showError(StringResources.savings_deposit_or_withdrawal_something_wrong)
    }

    // Only the pair's state is inspected; the deposit list in the second slot is not used here.
    when (recurringDepositsPair.first) {
      is AccountState.AccountFound -> showPage()
      is AccountState.NetworkError2 -> showNetworkError()
      is AccountState.NoAccount -> showErrorNoAccount()
      // OnboardingResponseLoaded, like any other state, leaves the page as it is.
      else -> kotlin.Unit
    }
  }
}
