/*
 * Models a failed card sign-up onboarding flow; any two default-constructed instances compare
 * equal.
 */
package analytics.dplus

import analytics.events5.StandardNamed

data class CardUserSignUpOnboardingFailureEvent(override val standardName: String = "onboarding_flow_failure") : StandardNamed {
    override fun toString(): String = "AffirmCardUserSignUpOnboardingFailure(standardName=$standardName)"
}
