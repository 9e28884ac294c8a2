/*
 * Defines the onboarding network operations that callers depend on. It mirrors the three API
 * service calls with the same ApiResult-wrapped Single return types.
 */
package com.eldarix.android.onboarding.network

import app.network.result.ApiResult
import com.eldarix.android.onboarding.network.response.OnboardingEducationViewResponse
import com.eldarix.android.onboarding.network.response.OnboardingFlowResponseInternal
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single

interface OnboardingInternalGateway {

  fun getOnboardingFlow(): Single<ApiResult<OnboardingFlowResponseInternal, ErrorResponse>>

  fun getOnboardingEducationView(): Single<ApiResult<OnboardingEducationViewResponse, ErrorResponse>>

  fun postOnboardingStatus(): Single<ApiResult<Unit, ErrorResponse>>
}
