/*
 * Implements the gateway by forwarding each call directly to OnboardingFlowApiService and
 * returning its Single unchanged, so no mapping, caching or error handling happens here.
 */
package com.eldarix.android.onboarding.network

import app.network.result.ApiResult
import com.eldarix.android.onboarding.network.response.OnboardingEducationViewResponse
import com.eldarix.android.onboarding.network.response.OnboardingFlowResponseInternal
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single

/**
 * Because nothing is added here, request paths, headers and result types are set entirely by the
 * service's annotations and declarations.
 */
class OnboardingInternalGatewayImpl(
  private val apiService: OnboardingFlowApiService,
) : OnboardingInternalGateway {

  override fun getOnboardingFlow(): Single<ApiResult<OnboardingFlowResponseInternal, ErrorResponse>> {
    return apiService.getOnboardingFlow()
  }

  override fun getOnboardingEducationView(): Single<ApiResult<OnboardingEducationViewResponse, ErrorResponse>> {
    return apiService.getOnboardingEducationView()
  }

  override fun postOnboardingStatus(): Single<ApiResult<Unit, ErrorResponse>> {
    return apiService.postOnboardingStatus()
  }
}
