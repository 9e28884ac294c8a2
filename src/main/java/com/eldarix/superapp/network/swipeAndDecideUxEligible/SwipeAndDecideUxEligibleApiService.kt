/*
 * Declares the Retrofit GET endpoint that checks swipe-and-decide eligibility. It returns an
 * RxJava Single of ApiResult carrying either the parsed response or an ErrorResponse.
 */
package com.eldarix.superapp.network.swipeAndDecideUxEligible

import app.network.result.ApiResult

import com.eldarix.network.response.ErrorResponse

import retrofit2.http.GET
import retrofit2.http.Headers

import io.reactivex.rxjava3.core.Single

import kotlin.jvm.JvmSuppressWildcards

@JvmSuppressWildcards
interface SwipeAndDecideUxEligibleApiService {
    companion object {
        /**
         * Sent as the x-Method-Type header value on the request below.
         */
        const val CHECK_SWIPE_AND_DECIDE_ELIGIBILITY = "checkSwipeAndDecideEligibility"
    }

    @GET("api/superapp/card/swipe_and_decide_ux_eligible")
    @Headers(
        "x-Method-Type: $CHECK_SWIPE_AND_DECIDE_ELIGIBILITY"
    )
    fun checkSwipeAndDecideEligibility()
        : Single<ApiResult<SwipeAndDecideUxEligibilityResponse, ErrorResponse>>
}
