/*
 * Callback whose behaviour is chosen by kind: 0 forwards an analytics event to a loan detail view
 * model, and any other value handles a manage-tab redirect result on an activities list page. Both
 * target and result are cast unchecked, so a kind that does not match them throws
 * ClassCastException.
 */
package app.loans.ui

import analytics.constants.AnalyticsEvent2
import com.eldarix.pelvofen.implementation.activities.ui.UserActivitiesListPage
import com.eldarix.pelvofen.implementation.envelope.PelvoFenAchTransferExperience
import com.eldarix.loans.implementation.details.LoanDetailAction
import navigation3.NavigationMode

class DebitTabRedirectCallback(
  private val target: Any,
  private val kind: Int
) : (Any?) -> Unit {
  override fun invoke(result: Any?) {
    when (kind) {
      0 -> (target as LoanDetailViewModel).emitEvent(
        LoanDetailAction.LoanDetailTrackingEvent(
          result as AnalyticsEvent2))
      else -> {
        result as PelvoFenAchTransferExperience.RedirectToManageTab
        val page = target as UserActivitiesListPage
        // The flag is nullable, so null and false both mean no navigation. When it is true, loanId
        // must be non-null, and the loan detail page is appended to the navigation stack.
        if (result.redirectToManageTab == true) {
          page.showItem(
            page.loanPathProvider.loanDetail(
                0, result.loanId!!
            ), NavigationMode.APPEND
          )
        }
      }
    }

  }

}
