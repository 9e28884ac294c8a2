/*
 * Handles the result of a financial credit info fetch for a WellaNexPresenter's page. An error
 * response is split by its ApiResult kind into a no-internet error or a general error on the page.
 * A success whose card info carries pre-authorization info pushes the Debit+ home tab and then the
 * loan details screen. A success without that info leaves the page as it is.
 */
package app.wellanex

import app.network.result.ApiResult
import app.tabs.HomePathProvider
import app.tabs.NavTab
import app.virtualcard.VirtualCardOrigin
import com.eldarix.pelvofen.implementation.mibera.ui.WellaNexPage
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import io.reactivex.rxjava3.functions.Consumer

internal class FinancialCreditInfoConsumer(private val presenter: WellaNexPresenter) :
  Consumer<FinancialCreditInfoResponse> {
  override fun accept(t: FinancialCreditInfoResponse) {
    when (t) {
      is FinancialCreditInfoResponse.FinancialCreditInfoErrorResponse -> {
        // failureResponse is bound here so that each branch receives it already smart-cast to its
        // ApiResult subtype.
        when (val failureResponse = t.failureResponse) {
          is ApiResult.NetworkError -> {
            (presenter.getPage() as WellaNexPage).showNoInternetError(failureResponse)

          }
          is ApiResult.ServerErrorResponse -> {
            (presenter.getPage() as WellaNexPage).showError(failureResponse)
          }
          else -> {
            throw IllegalStateException("Financial credit response is not an error")
          }
        }
      }
      is FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse -> {
        // getPage returns WellaNexView. The cast throws ClassCastException if page is another
        // implementation.
        val page = presenter.getPage() as WellaNexPage
        val info = t.financialCreditInfo
        // Navigation happens only when both affirmCardInfo and its preAuthInfo are non-null.
        if (info.affirmCardInfo?.preAuthInfo != null) {
          // The Debit+ home tab first, then the loan details on top of it
          val pages = page.run {
            listOf(
                homePathProvider.build(NavTab.DEBIT_PLUS).first(),
                loanDetailsPathProvider.createLoanDetailsPath(info, VirtualCardOrigin.VirtualCardDisplayCardTabOrigin, null)
            )
          }
          page.flowNavigation.pushScreens(page.context, pages)
        }
      }
    }
  }
}
