/*
 * Declares the Retrofit endpoints for onboarding: fetching the flow, fetching the welcome
 * education view, and posting that the user has been onboarded. Each request sends an
 * x-Method-Type header set from a shared constant. Each call returns a Single of ApiResult that
 * pairs the success body with ErrorResponse.
 */
package com.eldarix.android.onboarding.network

import app.network.result.ApiResult
import com.eldarix.android.onboarding.network.response.OnboardingEducationViewResponse
import com.eldarix.android.onboarding.network.response.OnboardingFlowResponseInternal
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface OnboardingFlowApiService {

  @GET("/api/marketplace/onboarding/v2/flow")
  @Headers("x-Method-Type: $GET_ONBOARDING_FLOW")
  fun getOnboardingFlow(): Single<ApiResult<OnboardingFlowResponseInternal, ErrorResponse>>

  @GET("/api/marketplace/onboarding/v1/education/welcome")
  @Headers("x-Method-Type: $GET_ONBOARDING_VIEW")
  fun getOnboardingEducationView(): Single<ApiResult<OnboardingEducationViewResponse, ErrorResponse>>

  @POST("/api/marketplace/onboarding/v1/user_onboarded")
  @Headers("x-Method-Type: $POST_ONBOARDING_STATUS")
  fun postOnboardingStatus(): Single<ApiResult<Unit, ErrorResponse>>
}
