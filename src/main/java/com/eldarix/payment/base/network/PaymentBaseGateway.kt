/*
 * Wraps the add-card API call. When the returned Single is subscribed, it calls initialize with
 * Area.Instruments on the injected collaborator before the request proceeds.
 */
package com.eldarix.payment.base.network

import app.lazy.ProductArea2 as Area
import app.lazy.ViewInitializer as CacheResourceInvalidator
import com.eldarix.instruments.network.api.models.CreditCard
import com.eldarix.network.response.ErrorResponse
import com.eldarix.network.request.CardCreationRequest
import io.reactivex.rxjava3.core.Single
import app.network.result.ApiResult

class PaymentBaseGateway(
    private val paymentBaseApiService: PaymentBaseApiService,
    private val cacheResourceInvalidator: CacheResourceInvalidator
) {
    /**
     * The side effect runs per subscription, not when addCreditCard is called, so an unsubscribed
     * Single never triggers it and each resubscription triggers it again.
     */
    fun addCreditCard(
        creditCard: CardCreationRequest
    ): Single<ApiResult<CreditCard, ErrorResponse>> =
        paymentBaseApiService
            .addCreditCard(creditCard)
            .doOnSubscribe { cacheResourceInvalidator.initialize(Area.Instruments) }
}
