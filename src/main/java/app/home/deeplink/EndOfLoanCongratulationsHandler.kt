/*
 * Builds the page stack for an end-of-loan congratulations deep link from past loans. Each
 * emission of the refreshable source is mapped to loan summaries, and all of them are merged. If a
 * loan matches the action's id, a congratulations page is added on top of home. Any error returns
 * home alone. That fallback list is built when the chain is assembled, not when the error occurs.
 */
package app.home.deeplink

import com.eldarix.loans.network.api.response.Loan
import com.eldarix.superapp.implementation.deeplink.EndOfLoanCongratulationsAction
import com.eldarix.superapp.implementation.ui.notificationcenter.EndOfLoanCongratulationsPath
import app.network.result.ApiResult
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import app.loans.repayment.ObservableRefreshable as GetPastLoansUseCase
import app.loans.data.LoanListMerger
import paths.PageOptions
import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.tabs.HomePathProvider

class EndOfLoanCongratulationsHandler(
  private val homePathProvider: HomePathProvider,
  private val pastLoansUseCase: GetPastLoansUseCase,
) : ItemsFetcher {
  override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
    check(action is EndOfLoanCongratulationsAction) {
      "can't handle $action"
    }
    // Merge all emitted loan lists into one; an empty stream fails and falls back to home
    @Suppress("UNCHECKED_CAST")
    return (pastLoansUseCase.observeItems() as Observable<ApiResult<*, *>>)
      .map(LoanSummariesMapper.instance)
      .reduce(LoanListMerger()).toSingle()
      .map { pastLoans: List<Loan.LoanSummary> ->
        val loan = pastLoans.find { it.id == action.loanId }
        // A missing id, including when every emission mapped to an empty list, falls back to home
        // instead of failing.
        if (loan != null) {
          // The matched summary supplies the merchant logo URL passed along with the id.
          homePathProvider.build() + EndOfLoanCongratulationsPath(action.loanId, loan.merchantLogoUrl)
        } else {
          homePathProvider.build()
        }
      }
      .onErrorReturnItem(homePathProvider.build())
  }
}
