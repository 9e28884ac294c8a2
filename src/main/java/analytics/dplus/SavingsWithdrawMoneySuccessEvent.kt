/*
 * Models successful presentation of the savings withdraw-money screen, carrying a fixed default
 * standard name.
 */
package analytics.dplus

import analytics.events5.StandardNamed

data class SavingsWithdrawMoneySuccessEvent(override val standardName: String = "savings_withdraw_money_presentation_success") : StandardNamed {
    override fun toString(): String = "SavingsWithdrawMoneySuccess(standardName=$standardName)"
}
