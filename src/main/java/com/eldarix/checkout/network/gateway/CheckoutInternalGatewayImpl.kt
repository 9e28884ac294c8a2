/*
 * Implements CheckoutInternalGateway by forwarding each call and its argument straight to
 * CheckoutInternalApiService and returning that service's Single unchanged, so no mapping, retry
 * or scheduling is added here.
 */
package com.eldarix.checkout.network.gateway

import app.network.result.ApiResult
import com.eldarix.checkout.network.response.LoanTermsResponse
import com.eldarix.checkout.network.response.LoanTermsUrlResponse
import com.eldarix.checkout.network.service.CheckoutInternalApiService
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single

class CheckoutInternalGatewayImpl(
	private val checkoutInternalApiService: CheckoutInternalApiService
) : CheckoutInternalGateway {

	override fun getLoanTerms(relativeUrl: String): Single<ApiResult<LoanTermsResponse, ErrorResponse>> {
		return checkoutInternalApiService.getLoanTerms(relativeUrl)
	}

	override fun getLoanTermsUrl(checkoutId: String): Single<ApiResult<LoanTermsUrlResponse, ErrorResponse>> {
		return checkoutInternalApiService.getLoanTermsUrl(checkoutId)
	}

}
