/*
 * Runs one of three UI callbacks picked by index on an untyped binding, whose type must match its
 * index or the cast fails. Index 0 logs the add-recurring tap and opens the deposit-or-withdraw
 * form. Index 1 refreshes the other-settings presenter, and any other index sends a learn-more
 * click to a card-detail event handler.
 */
package savings.transactions

import analytics.events5.AnalyticsEvent2
import events.UiEventHandler
import com.eldarix.savings.api.models.SavingsDepositOrWithdrawForm
import com.eldarix.savings.api.network.models.SavingsRecurringSchedule
import com.eldarix.savings.implementation.transactions.SavingsRecurringDepositListPage
import com.eldarix.settings.apprefresh.OtherSettingsPage
import app.loans.events.CardDetailEvent
import navigation3.NavigationMode

internal class SavingsListPageAction(
  private val binding: Any?,
  private val index: Int,
) : () -> Any? {
  override fun invoke(): Any? =
    when (index) {
      0 -> {
        fun invoke() {
          val presenter = (binding as SavingsRecurringDepositListPage).presenter
          presenter.trackingGateway.logEvent(AnalyticsEvent2.SAVINGS_ADD_RECURRING_TAPPED)
          val page = presenter.page
          // The form offers only weekly and monthly as supported frequencies, and it takes its
          // locale from the presenter.
          val frequencies = listOf(
            SavingsRecurringSchedule.SavingsRecurringFrequency.WEEKLY,
            SavingsRecurringSchedule.SavingsRecurringFrequency.MONTHLY,
          )
          val form = SavingsDepositOrWithdrawForm(presenter.locale, supportedFrequencies = frequencies)
          val path = presenter.savingsPathProvider.depositOrWithdraw(form)
          page.navigateTo(path, NavigationMode.APPEND)
        }
        invoke()
      }

      1 -> {
        fun invoke() {
          (binding as OtherSettingsPage).presenter.refresh()
        }
        invoke()
      }

      else -> {
        fun invoke() {
          (binding as UiEventHandler<CardDetailEvent>).handle(CardDetailEvent.SmartBufferLearnMoreClicked)
        }
        invoke()
      }
    }
}
