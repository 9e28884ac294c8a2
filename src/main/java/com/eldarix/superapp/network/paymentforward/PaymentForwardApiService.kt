/*
 * Retrofit definition of the content-delivery GET request, which yields the parsed
 * ContentDeliveryResponse or an ErrorResponse wrapped in ApiResult inside an RxJava Single.
 */
package com.eldarix.superapp.network.paymentforward

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single
import kotlin.jvm.JvmSuppressWildcards

@JvmSuppressWildcards
internal interface PaymentForwardApiService{
    @GET("api/superapp/content-delivery/")
    @Headers(
        "x-Method-Type: " + GET_CONTENT_DELIVERY_DATA
    )
    /**
     * Retrofit drops a null state or viewedStates parameter and repeats viewed_states once for
     * each list entry.
     */
    fun getContentDeliveryData(
        @Query("navigation_action_version") navigationActionVersion: String,
        @Query("state") state: String?,
        @Query("viewed_states") viewedStates: List<String>?,
    ): Single<ApiResult<ContentDeliveryResponse, ErrorResponse>>

    companion object{
        internal const val GET_CONTENT_DELIVERY_DATA = "getContentDeliveryData"
    }
}
