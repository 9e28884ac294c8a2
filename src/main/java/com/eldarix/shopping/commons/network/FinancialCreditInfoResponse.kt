/*
 * Represents a FinancialCreditInfo call's result as one of two cases under a sealed interface, so
 * a when over it can be exhaustive.
 */
package com.eldarix.shopping.commons.network

import app.network.result.ApiResult

import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.network.response.ErrorResponse

/**
 * Data classes to map different types of FinancialCreditInfo API responses.
 */
sealed interface FinancialCreditInfoResponse {

    data class FinancialCreditInfoSuccessResponse(
        val financialCreditInfo: InstallmentInfo
    ) : FinancialCreditInfoResponse

    /**
     * Keeps the raw API failure; the message and the network-error flag are optional and default
     * to null and false.
     */
    data class FinancialCreditInfoErrorResponse(
        val failureResponse: ApiResult.ApiFailure<ErrorResponse>,
        val message: String? = null,
        val isNetworkError: Boolean = false
    ) : FinancialCreditInfoResponse
}
