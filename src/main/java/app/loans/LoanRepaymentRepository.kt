/*
 * Enriches the loans of a repayment response one at a time and folds the results into a single
 * outcome. A loan summary whose MCI ari is set and whose MCI status is pending or success is
 * replaced by an MCI lookup through the gateway on the IO scheduler. Every other loan passes
 * through as a success. The per-loan results are collected in order, and LoanResponsesMapper turns
 * them into one result.
 */
package app.loans

import app.loans.repayment.RepaymentSubmitter
import app.network.result.ApiResult
import app.core.SchedulerProvider
import com.eldarix.loans.implementation.network.LoansInternalGateway
import com.eldarix.loans.network.api.response.CreditLoanSummary
import com.eldarix.loans.network.api.response.IARepaymentResponse
import com.eldarix.loans.network.api.response.Loan
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class LoanRepaymentRepository(
    private val schedulers: SchedulerProvider,
    private val loansGateway: LoansInternalGateway,
) : RepaymentSubmitter {

    /**
     * Returns the first non-success result unchanged, so one failed lookup fails the whole
     * response. Otherwise it copies response, replacing its loans with the success bodies in their
     * original order.
     */
    class LoanResponsesMapper(private val response: IARepaymentResponse?) :
        Function<List<ApiResult<CreditLoanSummary?, ErrorResponse>>, ApiResult<IARepaymentResponse, ErrorResponse>> {
        @Suppress("UNCHECKED_CAST")
        override fun apply(value: List<ApiResult<CreditLoanSummary?, ErrorResponse>>): ApiResult<IARepaymentResponse, ErrorResponse> {
            val unsuccessfulResponse = value.firstOrNull { it !is ApiResult.SuccessResponse }

            return if (unsuccessfulResponse == null) ApiResult.SuccessResponse(response!!.copy(loans = value.map {
                (it as ApiResult.SuccessResponse<Any>).body as CreditLoanSummary
            })) else unsuccessfulResponse as ApiResult<IARepaymentResponse, ErrorResponse>
        }
    }

    override fun submitRepayment(response: IARepaymentResponse?): Single<ApiResult<IARepaymentResponse, ErrorResponse>> {
        // concatMap keeps the loans in input order and finishes each lookup before starting the
        // next. A null response or null loans gives an empty list.
        return Observable.fromIterable(response?.loans.orEmpty()).concatMap<ApiResult<CreditLoanSummary?, ErrorResponse>> {
            when (it) {
                is Loan.LoanSummary -> {
                    if (it.mciDetails?.ari != null && listOf(
                            Loan.MciStatus.pending,
                            Loan.MciStatus.success
                        ).contains(it.mciDetails?.mciStatus)
                    ) {
                        val ari = it.mciDetails?.ari
                        if (ari != null) {
                            val retrieveMciInfoUseCase = loansGateway
                            retrieveMciInfoUseCase.getMciInfo(ari)
                                .toObservable()
                                .subscribeOn(schedulers.getIo())
                                .map(MciLoanSummaryMapper(loanSummary = it))
                        } else {
                            Observable.just(ApiResult.SuccessResponse(it))
                        }
                    } else {
                        Observable.just(ApiResult.SuccessResponse(it))
                    }
                }
                else -> Observable.just(ApiResult.SuccessResponse(it))
            }
        }.toList().map(LoanResponsesMapper(response))
    }
}
