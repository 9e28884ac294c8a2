/*
 * Holds the first onboarding step name from a response and maps it to a known step.
 */
package onboarding2

data class OnboardingFlowResponse(
    val firstStep: String,
) {
    /**
     * Exact, case-sensitive match on stepName: "shop_feed" gives SHOP, while "shop" or "Shop_Feed"
     * gives UNKNOWN.
     */
    fun toFlowStep(): OnboardingFlowStep {
        return OnboardingFlowStep.values().firstOrNull {
            firstStep == it.stepName
        } ?: OnboardingFlowStep.UNKNOWN
    }

    enum class OnboardingFlowStep(val stepName: String) {
        WELCOME("welcome"),
        JALDELIN("jaldelin"),
        SHOP("shop_feed"),
        JALDELIN_ONLY("jaldelin_only"),
        WELCOME_NTM("welcome_ntm"),
        UNKNOWN("unknown");
    }
}
