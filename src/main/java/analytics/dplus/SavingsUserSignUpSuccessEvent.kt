/*
 * Models a successful savings account onboarding; toString replaces the data class's generated
 * text.
 */
package analytics.dplus

import analytics.events5.StandardNamed

data class SavingsUserSignUpSuccessEvent(override val standardName: String = "saving_account_onboarding_success") : StandardNamed {
    override fun toString(): String = "SavingsUserSignUpSuccess(standardName=$standardName)"
}
