/*
 * Models the card onboarding envelope failure event; equality follows the data class, comparing
 * only standardName.
 */
package analytics.dplus

import analytics.events5.StandardNamed

data class CardOnboardingEnvelopeFailureEvent(override val standardName: String = "card_onboarding_envelope_failure") : StandardNamed {
    override fun toString(): String = "CardOnboardingEnvelopeFailure(standardName=$standardName)"
}
