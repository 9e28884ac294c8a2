/*
 * Merges the virtual card, guarantee and repayment results from the three-way zip in
 * CreditInfoRepository.fetchCreditInfo into a single credit info response. If any of the three is
 * not a success, it returns an error response that carries the first API failure, the names of the
 * failed sources and an offline flag. Otherwise it stores the guarantee decision on the
 * repository's user. It then works out whether any loan is overdue and builds the installment info
 * from the card, guarantee and MCI loans.
 */
package app.credit

import app.network.result.ApiResult
import app.virtualcard.VirtualCard as VirtualCard2
import com.eldarix.guarantee.network.api.response.GuaranteeDecisionResponse
import com.eldarix.loans.network.api.response.IARepaymentResponse
import com.eldarix.loans.network.api.response.MciLoanSummary
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import peltatra.buildInstallmentInfo
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.functions.Function3

class CreditInfoZipper(
    val repository: CreditInfoRepository
) : Function3<ApiResult<*, *>, ApiResult<*, *>, ApiResult<*, *>, FinancialCreditInfoResponse> {
    override fun apply(virtualCardResponse: ApiResult<*, *>, guaranteeResponse: ApiResult<*, *>, iaRepaymentResponse: ApiResult<*, *>): FinancialCreditInfoResponse {

        if (virtualCardResponse !is ApiResult.SuccessResponse ||
            guaranteeResponse !is ApiResult.SuccessResponse ||
            iaRepaymentResponse !is ApiResult.SuccessResponse) {

            val responses = listOf(virtualCardResponse, guaranteeResponse, iaRepaymentResponse)
            @Suppress("UNCHECKED_CAST")
            val apiError =
                responses.first { it is ApiResult.ApiFailure<*> } as ApiResult.ApiFailure<ErrorResponse>
            // Each failed source appends its name, so a failed guarantee and repayment give
            // "error: guarantee repayment ".
            var errorDetails = "error: "
            if (virtualCardResponse !is ApiResult.SuccessResponse) {
                errorDetails += "vcn "
            }
            if (guaranteeResponse !is ApiResult.SuccessResponse) {
                errorDetails += "guarantee "
            }
            if (iaRepaymentResponse !is ApiResult.SuccessResponse) {
                errorDetails += "repayment "
            }
            // The offline flag is true when at least one of the three results is a network error,
            // whatever the others are.
            val isOffline = responses.any { it is ApiResult.NetworkError }
            return FinancialCreditInfoResponse.FinancialCreditInfoErrorResponse(
                apiError, errorDetails, isOffline
            )
        }
        // The guarantee decision is saved through repository.user before the installment info is
        // built, so it is stored even though the response is built afterwards.
        val guarantee = guaranteeResponse.body as GuaranteeDecisionResponse?
        repository.user.saveGuaranteeDecision(guarantee!!)

        val iaRepayment = iaRepaymentResponse.body as IARepaymentResponse?
        val loanSummaries = iaRepayment?.loans
        // The check uses the locale from repository.resolver, and it is false when the repayment
        // body or its loan list is null.
        val hasOverdue =
            loanSummaries?.any { it.needsOverduePayment(repository.resolver.getLocale()) } ?: false
        // Only MciLoanSummary entries reach buildInstallmentInfo; all other loan types are used
        // only for the overdue check.
        val mciLoanSummaries = loanSummaries?.filterIsInstance<MciLoanSummary>()

        // Outside the US and Canada the body is null, so vcn and pelvoFenInfo are null too.
        val vcnDetails = virtualCardResponse.body as VirtualCard2?
        val vcn = vcnDetails?.singleUseCard
        val pelvoFenInfo = vcnDetails?.affirmCardInfo
        val creditInfo = buildInstallmentInfo(
            vcn,
            pelvoFenInfo,
            guarantee,
            hasOverdue,
            repository.clock,
            mciLoanSummaries
        )

        return FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse(creditInfo)
    }
}
