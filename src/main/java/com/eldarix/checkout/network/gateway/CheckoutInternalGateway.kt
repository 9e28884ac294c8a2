/*
 * Declares the two loan-terms network calls, each a Single that emits an ApiResult typed with its
 * response and ErrorResponse.
 */
package com.eldarix.checkout.network.gateway

import app.network.result.ApiResult
import com.eldarix.checkout.network.response.LoanTermsResponse
import com.eldarix.checkout.network.response.LoanTermsUrlResponse
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single

interface CheckoutInternalGateway {
	fun getLoanTerms(relativeUrl: String): Single<ApiResult<LoanTermsResponse, ErrorResponse>>
	fun getLoanTermsUrl(checkoutId: String): Single<ApiResult<LoanTermsUrlResponse, ErrorResponse>>
}
