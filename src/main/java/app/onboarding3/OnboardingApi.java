/*
 * Declares the onboarding network calls: each returns a Single that yields an ApiResult holding
 * either the response body or an ErrorResponse.
 */
package app.onboarding3;

import app.network.result.ApiResult;

import onboarding2.OnboardingFlowResponse;

import com.eldarix.network.response.ErrorResponse;

import io.reactivex.rxjava3.core.Single;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface OnboardingApi {
    @NotNull
    Single<ApiResult<OnboardingFlowResponse, ErrorResponse>> getOnboardingFlow();

    @NotNull
    Single<ApiResult<Unit, ErrorResponse>> postOnboardingStatus();
}
