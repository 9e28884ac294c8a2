/*
 * Resolves an MCI deep link by fetching the repayment loans on the io scheduler and adding MCI
 * info to each one. On success, every loan goes through LoanSummaryMciMapper, which uses this
 * resolver's gateway and schedulers. RepaymentLoanListMapper then folds the per-loan results back
 * into one response, or into the first failure. The final map opens the buy tab and, when a loan
 * matching the action id is an MCI summary, adds that loan's barcode page.
 */
package app.deeplinks

import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.core.SchedulerProvider
import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.loans.network.api.response.IARepaymentResponse
import app.observable.SingleFetcher
import paths.PageOptions
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.loans.api.deeplinks.MciAction
import com.eldarix.loans.implementation.network.LoansInternalGateway
import com.eldarix.loans.network.api.response.MciLoanSummary
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import loans.paths.LoanPathFactory

class MciDeepLinkResolver(
  val schedulers: SchedulerProvider,
  val repayLoanUseCase: SingleFetcher<ApiResult<IARepaymentResponse, ErrorResponse>>,
  val loansGateway: LoansInternalGateway,
  val loansPathProvider: LoanPathFactory,
  val homePathProvider: HomePathProvider
) : ItemsFetcher {
  override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> = when (action) {
    is MciAction -> {
      val actionId = action.id
      repayLoanUseCase.fetch(true)
          .subscribeOn(schedulers.io)
          .flatMap {
            when (it) {
              is ApiResult.SuccessResponse -> {
                // Look up the MCI info of each loan in the list
                Observable.fromIterable(it.body?.loans ?: listOf())
                    .flatMap(LoanSummaryMciMapper(this))
                    .toList()
                    .map(RepaymentLoanListMapper(it.body))
              }
              is ApiResult.ServerErrorResponse,
              is ApiResult.NetworkError -> {
                // Errors pass through unchanged, so the map below can fall back to the buy tab.
                Single.just(it)
              }
            }
          }
          .map {
            when (it) {
              is ApiResult.SuccessResponse -> {
                val pages = homePathProvider.build(navTab = NavTab.BUY)

                val foundLoan = it.body?.loans
                    ?.firstOrNull { loan -> loan.id == actionId && loan is MciLoanSummary }

                // Example: for action id "7", a loan "7" whose MCI status was neither pending nor
                // success stays a plain summary, fails the type check, and yields only the buy tab
                // pages.
                if (foundLoan is MciLoanSummary) {
                  pages + loansPathProvider.loanBarcode(
                      foundLoan.merchantName,
                      foundLoan.id,
                      foundLoan.mciInfo?.ari!!
                  )
                } else {
                  pages
                }
              }
              is ApiResult.ServerErrorResponse -> {
                homePathProvider.build(NavTab.BUY, false)
              }
              is ApiResult.NetworkError -> {
                homePathProvider.build(NavTab.BUY, false)
              }
            }
          }
    }
    else -> {
      // Other actions throw IllegalArgumentException at call time.
      throw IllegalArgumentException("DeepLinkAction $action not handled")
    }
  }
}
