/*
 * Pairs a new-to-product status response with the onboarding flow API result, which may be null.
 */
package melbevan

import app.network.result.ApiResult
import com.eldarix.loans.api.network.NewToProductStatusResponse
import com.eldarix.network.response.ErrorResponse
import onboarding2.OnboardingFlowResponse

data class OnboardingData(
    val newToAffirmStatus: NewToProductStatusResponse.NewToAffirmStatusResponse,
    val onboardingResponse: ApiResult<OnboardingFlowResponse, ErrorResponse>?,
)
