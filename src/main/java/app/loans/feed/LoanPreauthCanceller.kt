/*
 * Loads by asking the loans API to cancel the preauth loan, returning that call's Single with no
 * added scheduling or error handling.
 */
package app.loans.feed

import app.network.result.ApiResult
import com.eldarix.pelvofen.network.loans.ErrorResponse
import com.eldarix.pelvofen.network.loans.LoansApiService
import io.reactivex.rxjava3.core.Single

class LoanPreauthCanceller(
  val loansApiService: LoansApiService,
) : PaymentLoader {
  override fun load(): Single<ApiResult<Void, ErrorResponse>> {
    return loansApiService.cancelPreauthLoan()
  }
}
