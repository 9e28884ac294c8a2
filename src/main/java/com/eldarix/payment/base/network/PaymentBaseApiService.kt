/*
 * Declares a Retrofit call that POSTs a CardCreationRequest body to api/v2/instruments/ and yields
 * one ApiResult of CreditCard or ErrorResponse.
 */
package com.eldarix.payment.base.network

import com.eldarix.instruments.network.api.models.CreditCard
import com.eldarix.network.response.ErrorResponse
import com.eldarix.network.request.CardCreationRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Single
import app.network.result.ApiResult

/**
 * Sent as the x-Method-Type header value on the add-card request.
 */
const val ADD_CREDIT_CARD_HEADER = "Add-Credit-Card"

interface PaymentBaseApiService {
    @Headers("x-Method-Type: $ADD_CREDIT_CARD_HEADER")
    @POST("api/v2/instruments/")
    fun addCreditCard(
        @Body creditCard: CardCreationRequest
    ): Single<ApiResult<CreditCard, ErrorResponse>>
}
