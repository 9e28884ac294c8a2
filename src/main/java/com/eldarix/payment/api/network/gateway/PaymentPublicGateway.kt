/*
 * Declares deleting a Futurepay by id as a Single ApiResult of Unit or ErrorResponse.
 */
package com.eldarix.payment.api.network.gateway

import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import app.network.result.ApiResult

interface PaymentPublicGateway {
    fun deleteFuturepay(id: String): Single<ApiResult<Unit, ErrorResponse>>
}
