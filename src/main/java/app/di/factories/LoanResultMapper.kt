/*
 * Turns a loan lookup result into a card state for the card given at construction. A success gives
 * an authorised one-time-use state holding both the card and the loan. Both error kinds become a
 * failed state emitted as a normal value, so the Single itself never errors from this mapping.
 */
package app.di.factories

import app.network.result.ApiResult
import app.virtualcard.VcnState as VirtualCardState
import card.CardUseType
import com.eldarix.loans.network.api.response.Loan
import com.eldarix.network.response.ErrorResponse
import com.eldarix.virtualcard.network.api.models.VCN
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class LoanResultMapper(private val vcn: VCN) :
    Function<ApiResult<Loan, ErrorResponse>, Single<VirtualCardState>> {
    override fun apply(loanResponse: ApiResult<Loan, ErrorResponse>): Single<VirtualCardState> {
        return when (loanResponse) {
            is ApiResult.SuccessResponse -> {
                // The loan body is passed on unchanged, with no null check here.
                val loan = loanResponse.body
                Single.just(
                    VirtualCardState.VcnAuthed(
                        CardUseType.ONE_TIME_USE,
                        vcn,
                        loan
                    )
                )
            }

            is ApiResult.ServerErrorResponse -> {
                // A server error with no body or no message gives a RuntimeException whose message
                // is null.
                val errorMessage = loanResponse.body?.message
                Single.just(
                    VirtualCardState.VcnFailed(
                    RuntimeException(errorMessage)))
            }

            is ApiResult.NetworkError -> {
                // The network error's own throwable is kept, so its type and cause reach the
                // failed state.
                val loanError = loanResponse.error
                Single.just(VirtualCardState.VcnFailed(loanError))
            }

        }
    }

}
