/*
 * Logs one onboarding flow action that combines two facts: whether the user is new to the product,
 * and whether the onboarding step counts as a first launch. Nothing is logged unless both
 * responses are successes.
 */
package melbevan

import analytics.CombinedAnalyticsTracker
import app.network.result.ApiResult
import com.eldarix.loans.api.network.NewToProductStatusResponse
import com.eldarix.network.response.ErrorResponse
import onboarding2.OnboardingFlowResponse
import onboarding2.OnboardingFlowResponse.OnboardingFlowStep.JALDELIN
import onboarding2.OnboardingFlowResponse.OnboardingFlowStep.WELCOME

class UserToProductStatusTracker(private val trackingGateway: CombinedAnalyticsTracker) {
  enum class ProductStatusType {
    NewToAffirm, NewToMarketplace
  }

  fun trackNewToProductStatusEvent(
      newToAffirmStatusResponse: NewToProductStatusResponse.NewToAffirmStatusResponse,
      onboardingFlowResponse: ApiResult<OnboardingFlowResponse, ErrorResponse>?
  ) {
    // A failed status response, a non-success flow result or a null flow result each end here
    // without logging.
    if (newToAffirmStatusResponse !is NewToProductStatusResponse.NewToAffirmStatusResponse.NewToAffirmStatusSuccessResponse ||
        onboardingFlowResponse !is ApiResult.SuccessResponse) return
    val productStatusType =
      if (newToAffirmStatusResponse.isNewToAffirm) ProductStatusType.NewToAffirm else ProductStatusType.NewToMarketplace
    // Only WELCOME or JALDELIN counts as a first launch, and any other step or a null body counts
    // as returning.
    val onboardingFlowId =
      if (onboardingFlowResponse.body?.toFlowStep() == WELCOME || onboardingFlowResponse.body?.toFlowStep() == JALDELIN) {
        // For example, isNewToAffirm true with step JALDELIN logs
        // new_to_affirm_first_launch_onboarding_flow, and false with any other step logs
        // new_to_marketplace_returning_onboarding_flow.
        if (productStatusType == ProductStatusType.NewToAffirm) {
          "new_to_affirm_first_launch_onboarding_flow"
        } else {
          "new_to_marketplace_first_launch_onboarding_flow"
        }
      } else {
        if (productStatusType == ProductStatusType.NewToAffirm) {
          "new_to_affirm_returning_onboarding_flow"
        } else {
          "new_to_marketplace_returning_onboarding_flow"
        }
      }
    // Only the flow id is set, and the other five arguments are passed as null.
    trackingGateway.trackAction(
        onboardingFlowId, null, null, null, null, null
    )
  }
}
