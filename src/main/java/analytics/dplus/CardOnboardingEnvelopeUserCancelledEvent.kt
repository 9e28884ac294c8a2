/*
 * Models the card onboarding envelope event raised when the user cancels, with a fixed default
 * name.
 */
package analytics.dplus

import analytics.events5.StandardNamed

data class CardOnboardingEnvelopeUserCancelledEvent(override val standardName: String = "card_onboarding_envelope_user_cancelled") : StandardNamed {
    override fun toString(): String = "CardOnboardingEnvelopeUserCancelled(standardName=$standardName)"
}
