/*
 * Models a failed savings account onboarding; toString replaces the data class's generated text.
 */
package analytics.dplus

import analytics.events5.StandardNamed

data class SavingsUserSignUpFailureEvent(override val standardName: String = "saving_account_onboarding_failure") : StandardNamed {
    override fun toString(): String = "SavingsUserSignUpFailure(standardName=$standardName)"
}
