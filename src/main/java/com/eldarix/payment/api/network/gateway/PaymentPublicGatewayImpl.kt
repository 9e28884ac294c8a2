/*
 * Deletes a future payment by id through the payment API and returns the call as a Single. Each
 * subscription first runs initialize with the Loans product area on the injected invalidator.
 */
package com.eldarix.payment.api.network.gateway

import app.network.result.ApiResult
import app.lazy.ProductArea
import app.lazy.ViewInitializer as CacheResourceInvalidator
import com.eldarix.network.response.ErrorResponse
import com.eldarix.payment.network.PaymentApiService
import io.reactivex.rxjava3.core.Single

class PaymentPublicGatewayImpl(
    private val paymentApiService: PaymentApiService,
    private val cacheResourceInvalidator: CacheResourceInvalidator
) : PaymentPublicGateway {
    override fun deleteFuturepay(id: String): Single<ApiResult<Unit, ErrorResponse>> {
        // The invalidator runs in doOnSubscribe, so nothing happens until a caller subscribes, and
        // a second subscription runs it again.
        return paymentApiService.deleteFuturepay(id)
            .doOnSubscribe { cacheResourceInvalidator.initialize(ProductArea.Loans) }
    }
}
