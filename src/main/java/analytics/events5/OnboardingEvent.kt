/*
 * Gives the onboarding completion event the analytics name it reports under.
 */
package analytics.events5

enum class OnboardingEvent(val eventName: String) {
    AFFIRM_CARD_ONBOARDING_COMPLETE("Account sign up")
}
