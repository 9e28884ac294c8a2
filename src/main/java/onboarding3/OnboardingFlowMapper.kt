/*
 * Turns the internal onboarding flow network response into the public OnboardingFlowResponse,
 * keeping only its first step.
 */
package onboarding3

import com.eldarix.android.onboarding.network.response.OnboardingFlowResponseInternal
import onboarding2.OnboardingFlowResponse

class OnboardingFlowMapper : (OnboardingFlowResponseInternal?) -> OnboardingFlowResponse {

    /**
     * A null response throws NullPointerException at the non-null assertion.
     */
    override fun invoke(response: OnboardingFlowResponseInternal?): OnboardingFlowResponse {
        return OnboardingFlowResponse(
            firstStep = response!!.firstStep
        )
    }
}
