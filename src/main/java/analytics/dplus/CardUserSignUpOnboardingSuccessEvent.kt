/*
 * Models a successful card sign-up onboarding flow; any two default-constructed instances compare
 * equal.
 */
package analytics.dplus

import analytics.events5.StandardNamed

data class CardUserSignUpOnboardingSuccessEvent(override val standardName: String = "onboarding_flow_success") : StandardNamed {
    override fun toString(): String = "AffirmCardUserSignUpOnboardingSuccess(standardName=$standardName)"
}
