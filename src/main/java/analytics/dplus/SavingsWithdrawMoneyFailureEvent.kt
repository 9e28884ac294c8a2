/*
 * Models failed presentation of the savings withdraw-money screen, carrying a fixed default
 * standard name.
 */
package analytics.dplus

import analytics.events5.StandardNamed

data class SavingsWithdrawMoneyFailureEvent(override val standardName: String = "savings_withdraw_money_presentation_failure") : StandardNamed {
    override fun toString(): String = "SavingsWithdrawMoneyFailure(standardName=$standardName)"
}
