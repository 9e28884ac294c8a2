package com.eldarix.payment.base.network

import cache.Area
import cache.CacheResourceInvalidator
import com.eldarix.instruments.network.api.models.CreditCard
import com.eldarix.network.response.ErrorResponse
import com.eldarix.payment.base.network.request.CardCreationRequest
import io.reactivex.rxjava3.core.Single
import app.network.result.ApiResult

class PaymentBaseGateway(
    private val paymentBaseApiService: PaymentBaseApiService,
    private val cacheResourceInvalidator: CacheResourceInvalidator
) {
    fun addCreditCard(
        creditCard: CardCreationRequest
    ): Single<ApiResult<CreditCard, ErrorResponse>> =
        paymentBaseApiService
            .addCreditCard(creditCard)
            .doOnSubscribe { cacheResourceInvalidator.initialize(Area.Instruments) }
}
