/*
 * Runs one of three page callbacks picked by index against an untyped binding, whose runtime type
 * must match that index or the cast throws. Index 0 finds the cancel button, rows container and
 * nav bar under a recurring deposit details page and bundles them into a binding. Index 1 logs a
 * terms-of-service tap and appends a web path for the legal page's terms URL. Any other index
 * reads the deposit/withdraw amount path from the backstack of a Context.
 */
package savings.transactions

import android.content.Context
import android.widget.LinearLayout
import analytics.events5.AnalyticsEvent2
import app.savings.IdResources
import app.savings.binding.SavingsRecurringDepositDetailsBinding
import com.eldarix.navigation.ui.widget.NavBar
import com.eldarix.savings.implementation.transactions.SavingsRecurringDepositDetailsPage
import com.eldarix.savings.v2.implementation.depositwithdraw.path.DepositWithdrawAmountPath
import com.eldarix.settings.apprefresh.LegalPage
import com.eldarix.ui.components.button.AffirmButton
import navigation3.BackstackKeys
import navigation3.NavigationMode
import views.ViewFinder

internal class DeferredPageAction(
  private val binding: Any?,
  private val index: Int,
) : () -> Any? {
  override fun invoke(): Any? =
    when (index) {
      0 -> {
        fun invoke(): SavingsRecurringDepositDetailsBinding {
          val page = binding as SavingsRecurringDepositDetailsPage
          // Tracks the id of the view being looked up so a missing one can be reported.
          var id = IdResources.cancelButton
          val button = ViewFinder.findChildViewById(id, page) as AffirmButton?
          if (button != null) {
            id = IdResources.rowsContainer
            val rowsContainer = ViewFinder.findChildViewById(id, page) as LinearLayout?
            if (rowsContainer != null) {
              id = IdResources.savingsNav
              val navBar = ViewFinder.findChildViewById(id, page) as NavBar?
              if (navBar != null) {
                return SavingsRecurringDepositDetailsBinding(page, button, rowsContainer, navBar)
              }
            }
          }
          // Lookups stop at the first null, so id names that view; e.g. if the button is found but
          // the rows container is not, the message names rowsContainer.
          val resourceName = page.resources.getResourceName(id)
          throw NullPointerException("Missing required view with ID: $resourceName")
        }
        invoke()
      }

      1 -> {
        fun invoke() {
          val page = binding as LegalPage
          page.presenter.trackingGateway.logEvent(AnalyticsEvent2.IA_PROFILE_LEGAL_TOS_TAPPED)
          page.navigateTo(page.webPathProvider.createWebPath(page.termsUrl), NavigationMode.APPEND)
        }
        invoke()
      }

      else -> {
        fun invoke() =
          BackstackKeys.getPath(binding as Context) as DepositWithdrawAmountPath
        invoke()
      }
    }
}
