/*
 * Turns one loan summary into an observable of API results for the MCI deep link flow. A loan
 * summary whose MCI details hold an ari and a pending or success status triggers a request for MCI
 * info through the provider's gateway. That request is subscribed on the io scheduler and mapped
 * together with the summary. Any other summary is emitted at once as a success.
 */
package app.deeplinks

import app.network.result.ApiResult
import com.eldarix.loans.network.api.response.CreditLoanSummary
import com.eldarix.loans.network.api.response.Loan
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class LoanSummaryMciMapper(
  val provider: MciDeepLinkResolver
) : Function<CreditLoanSummary, ObservableSource<ApiResult<CreditLoanSummary, *>>> {
  override fun apply(summary: CreditLoanSummary): ObservableSource<ApiResult<CreditLoanSummary, *>> {
    return when {
      summary is Loan.LoanSummary &&
          summary.mciDetails?.ari != null &&
          summary.mciDetails?.mciStatus in listOf(Loan.MciStatus.pending, Loan.MciStatus.success) -> {
        // The ari is copied into a local so it can be passed on as non-null.
        val ari = summary.mciDetails?.ari
        if (ari != null) {
          provider.loansGateway.getMciInfo(ari)
              .toObservable()
              .subscribeOn(provider.schedulers.io)
              .map(MciLoanSummaryMapper<Any, Any>(summary))
        } else {
          Observable.just(ApiResult.SuccessResponse(summary))
        }
      }
      else -> {
        Observable.just(ApiResult.SuccessResponse(summary))
      }
    }
  }
}
