/*
 * Turns a LoansState into a status response. EXISTING_LOANS gives a success carrying false, and
 * both NO_LOANS and ERROR give the error response.
 */
package app.loans.ui3

import com.eldarix.loans.api.network.NewToProductStatusResponse.NewToAffirmStatusResponse
import com.eldarix.loans.api.network.NewToProductStatusResponse.NewToAffirmStatusResponse.NewToAffirmStatusSuccessResponse

import io.reactivex.rxjava3.functions.Function

object LoanStatusMapper : Function<LoansState, NewToAffirmStatusResponse> {
  override fun apply(t: LoansState): NewToAffirmStatusResponse {
    return if (t == LoansState.EXISTING_LOANS) NewToAffirmStatusSuccessResponse(false)
    else NewToAffirmStatusResponse.NewToAffirmStatusErrorResponse
  }
}
